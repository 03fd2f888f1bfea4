/*
 * Holds, as compile-time int constants in the nested class a, the resource ids for 32 numbered
 * accessibility custom actions and one pane-title tag.
 */
package androidx.core;

/**
 * androidx.core's R class: the ids that androidx.core.a.a uses.
 */
public final class a_2 {

    /**
     * Every field is a static final int with a constant initializer, so the Java compiler copies
     * its value into each class that reads it; changing a value here reaches such callers only
     * when they are recompiled.
     */
    public static final class a {
        /**
         * The custom-action ids rise by one from this field, so the id for action N is this value
         * plus N; for N = 10 that gives 0x7f08000a, as the line for _10 shows.
         */
        public static final int accessibility_custom_action_0 = 0x7f080000;
        public static final int accessibility_custom_action_1 = 0x7f080001;
        public static final int accessibility_custom_action_2 = 0x7f080002;
        public static final int accessibility_custom_action_3 = 0x7f080003;
        public static final int accessibility_custom_action_4 = 0x7f080004;
        public static final int accessibility_custom_action_5 = 0x7f080005;
        public static final int accessibility_custom_action_6 = 0x7f080006;
        public static final int accessibility_custom_action_7 = 0x7f080007;
        public static final int accessibility_custom_action_8 = 0x7f080008;
        public static final int accessibility_custom_action_9 = 0x7f080009;
        public static final int accessibility_custom_action_10 = 0x7f08000a;
        public static final int accessibility_custom_action_11 = 0x7f08000b;
        public static final int accessibility_custom_action_12 = 0x7f08000c;
        public static final int accessibility_custom_action_13 = 0x7f08000d;
        public static final int accessibility_custom_action_14 = 0x7f08000e;
        public static final int accessibility_custom_action_15 = 0x7f08000f;
        public static final int accessibility_custom_action_16 = 0x7f080010;
        public static final int accessibility_custom_action_17 = 0x7f080011;
        public static final int accessibility_custom_action_18 = 0x7f080012;
        public static final int accessibility_custom_action_19 = 0x7f080013;
        public static final int accessibility_custom_action_20 = 0x7f080014;
        public static final int accessibility_custom_action_21 = 0x7f080015;
        public static final int accessibility_custom_action_22 = 0x7f080016;
        public static final int accessibility_custom_action_23 = 0x7f080017;
        public static final int accessibility_custom_action_24 = 0x7f080018;
        public static final int accessibility_custom_action_25 = 0x7f080019;
        public static final int accessibility_custom_action_26 = 0x7f08001a;
        public static final int accessibility_custom_action_27 = 0x7f08001b;
        public static final int accessibility_custom_action_28 = 0x7f08001c;
        public static final int accessibility_custom_action_29 = 0x7f08001d;
        public static final int accessibility_custom_action_30 = 0x7f08001e;
        /**
         * Action 31 is the last of the 32, at 0x1f above action 0.
         */
        public static final int accessibility_custom_action_31 = 0x7f08001f;
        /**
         * Takes the next value after the 32 custom-action ids, so it is distinct from all of them.
         */
        public static final int tag_accessibility_pane_title = 0x7f080020;
    }
}
