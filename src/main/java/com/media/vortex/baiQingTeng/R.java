package com.media.vortex.baiQingTeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int mob_media_video_action = 0x7f0805e9;
        public static int mob_media_video_loading = 0x7f0805ea;
        public static int mob_media_video_loading_anim = 0x7f0805eb;
        public static int mob_media_video_play = 0x7f0805ec;
        public static int mob_media_video_progress_layer = 0x7f0805ed;

        private drawable() {
        }
    }
}
