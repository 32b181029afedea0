package com.prilevia.kkjsb;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165534;
        public static final int ic_launcher_foreground = 2131165535;
        public static final int ttdp_music_avatar_default = 2131166312;
        public static final int ttdp_music_note2 = 2131166315;
        public static final int ttdp_note = 2131166336;
        public static final int ttdp_video_card_empty = 2131166393;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623961;
        public static final int ic_launcher_round = 2131623962;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;

        private string() {
        }
    }

    public static final class xml {
        public static final int anythink_bk_bd_file_path = 2132017152;
        public static final int anythink_bk_gdt_file_path = 2132017153;
        public static final int anythink_bk_tt_file_path = 2132017154;
        public static final int backup_rules = 2132017155;
        public static final int bd_file_paths = 2132017156;
        public static final int data_extraction_rules = 2132017157;
        public static final int file_paths = 2132017158;
        public static final int gdt_file_path = 2132017159;
        public static final int network_security_config = 2132017161;

        private xml() {
        }
    }
}
