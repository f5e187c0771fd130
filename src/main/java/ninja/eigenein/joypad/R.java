package ninja.eigenein.joypad;

public final class R {

    public static final class attr {
        public static int directions_color = 2130968965;
        public static int inner_color = 2130969178;
        public static int inner_radius = 2130969179;
        public static int moveable_color = 2130969449;
        public static int moveable_radius = 2130969450;
        public static int outer_color = 2130969473;
        public static int outer_width = 2130969474;

        private attr() {
        }
    }

    public static final class color {
        public static int joypad_grey_300 = 2131099751;
        public static int joypad_grey_50 = 2131099752;
        public static int joypad_grey_500 = 2131099753;
        public static int joypad_grey_900 = 2131099754;

        private color() {
        }
    }

    public static final class dimen {
        public static int joypad_inner_radius = 2131165341;
        public static int joypad_moveable_radius = 2131165342;
        public static int joypad_outer_width = 2131165343;

        private dimen() {
        }
    }

    public static final class styleable {
        public static int JoypadView_directions_color = 0;
        public static int JoypadView_inner_color = 1;
        public static int JoypadView_inner_radius = 2;
        public static int JoypadView_moveable_color = 3;
        public static int JoypadView_moveable_radius = 4;
        public static int JoypadView_outer_color = 5;
        public static int JoypadView_outer_width = 6;
        public static int[] JoypadView = {attr.directions_color, attr.inner_color, attr.inner_radius, attr.moveable_color, attr.moveable_radius, attr.outer_color, attr.outer_width};

        private styleable() {
        }
    }

    private R() {
    }
}
