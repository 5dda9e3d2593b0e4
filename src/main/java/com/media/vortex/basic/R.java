package com.media.vortex.basic;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int mobActionActiveTextColor = 0x7f040491;
        public static int mobActionDefaultTextColor = 0x7f040492;
        public static int mobActionText = 0x7f040493;
        public static int mobActionTextSize = 0x7f040494;
        public static int mobActionType = 0x7f040495;

        private attr() {
        }
    }

    public static final class drawable {
        public static int basic_progress_notify_download = 0x7f08006a;
        public static int basic_shape_notify_download_action = 0x7f08006b;
        public static int mob_common_action = 0x7f0805b8;
        public static int mob_common_image_frame = 0x7f0805b9;
        public static int mob_common_notify_action = 0x7f0805ba;
        public static int mob_common_notify_frame = 0x7f0805bb;
        public static int mob_common_play_start = 0x7f0805bc;
        public static int mob_common_video_progress_layer = 0x7f0805bd;
        public static int mob_mask_countdown_arrow_day = 0x7f0805be;
        public static int mob_mask_countdown_arrow_night = 0x7f0805bf;
        public static int mob_material_retain_backdrop = 0x7f0805c0;
        public static int mob_material_retain_header = 0x7f0805c1;
        public static int mob_material_trial_action = 0x7f0805c2;
        public static int mob_material_trial_backdrop = 0x7f0805c3;
        public static int mob_material_trial_hand = 0x7f0805c4;
        public static int mob_material_trial_header = 0x7f0805c5;
        public static int mob_material_trial_install = 0x7f0805c6;
        public static int mob_media_action_progress_layer = 0x7f0805c7;
        public static int mob_media_close = 0x7f0805c8;
        public static int mob_media_common_action_frame = 0x7f0805c9;
        public static int mob_media_common_back = 0x7f0805ca;
        public static int mob_media_common_dialog_frame = 0x7f0805cb;
        public static int mob_media_common_loading = 0x7f0805cd;
        public static int mob_media_improve_container = 0x7f0805ce;
        public static int mob_media_improve_retracted_action = 0x7f0805cf;
        public static int mob_media_improve_retracted_backdrop = 0x7f0805d0;
        public static int mob_media_improve_retracted_cover = 0x7f0805d1;
        public static int mob_media_improve_retracted_hand = 0x7f0805d2;
        public static int mob_media_improve_retracted_label = 0x7f0805d3;
        public static int mob_media_improve_tips_backdrop = 0x7f0805d4;
        public static int mob_media_improve_tips_cash = 0x7f0805d5;
        public static int mob_media_improve_tips_coin = 0x7f0805d6;
        public static int mob_media_improve_trial_action = 0x7f0805d7;
        public static int mob_media_improve_trial_backdrop = 0x7f0805d8;
        public static int mob_media_improve_trial_cash = 0x7f0805d9;
        public static int mob_media_improve_trial_circle_icon = 0x7f0805da;
        public static int mob_media_improve_trial_close = 0x7f0805db;
        public static int mob_media_improve_trial_icon = 0x7f0805dc;
        public static int mob_media_improve_trial_light = 0x7f0805dd;
        public static int mob_media_landing_page_loading = 0x7f0805de;
        public static int mob_media_landing_page_progress = 0x7f0805df;
        public static int mob_media_material_action_close = 0x7f0805e0;
        public static int mob_media_material_action_download = 0x7f0805e1;
        public static int mob_media_shape_toast = 0x7f0805e2;
        public static int mob_media_template_material_action_enable = 0x7f0805e3;
        public static int mob_media_template_material_action_normal = 0x7f0805e4;
        public static int mob_media_template_material_image = 0x7f0805e5;
        public static int mob_media_template_material_platform = 0x7f0805e6;
        public static int mob_media_template_material_splash_action = 0x7f0805e7;
        public static int mob_shape_material_action = 0x7f0805ee;
        public static int mob_shape_material_countdown = 0x7f0805ef;
        public static int mob_shape_material_details = 0x7f0805f0;
        public static int mob_shape_material_divider = 0x7f0805f1;
        public static int mob_shape_material_information = 0x7f0805f2;
        public static int mob_shape_material_message = 0x7f0805f3;
        public static int mob_shape_material_trial = 0x7f0805f4;
        public static int mob_shape_material_trial_label = 0x7f0805f5;
        public static int vortex_logo_bqt = 0x7f080797;
        public static int vortex_logo_csj = 0x7f080798;
        public static int vortex_logo_hc = 0x7f080799;
        public static int vortex_logo_hx = 0x7f08079a;
        public static int vortex_logo_ks = 0x7f08079b;
        public static int vortex_logo_ms = 0x7f08079c;
        public static int vortex_logo_yf = 0x7f08079d;
        public static int vortex_logo_ylh = 0x7f08079e;
        public static int vortex_logo_zy = 0x7f08079f;
        public static int vortex_media_improve_action = 0x7f0807a0;
        public static int vortex_media_improve_backdrop = 0x7f0807a1;
        public static int vortex_media_improve_cash = 0x7f0807a2;
        public static int vortex_media_improve_coin = 0x7f0807a3;
        public static int vortex_media_improve_finish = 0x7f0807a4;
        public static int vortex_media_improve_label = 0x7f0807a5;
        public static int vortex_media_improve_prompt = 0x7f0807a6;
        public static int vortex_media_improve_reward_action = 0x7f0807a7;
        public static int vortex_media_improve_reward_backdrop = 0x7f0807a8;
        public static int vortex_media_improve_reward_frame = 0x7f0807a9;
        public static int vortex_media_improve_reward_header = 0x7f0807aa;
        public static int vortex_media_improve_reward_remit = 0x7f0807ab;
        public static int vortex_media_improve_reward_remit_action = 0x7f0807ac;
        public static int vortex_media_improve_reward_remit_avatar = 0x7f0807ad;
        public static int vortex_media_improve_reward_remit_backdrop = 0x7f0807ae;
        public static int vortex_media_improve_reward_remit_type = 0x7f0807af;
        public static int vortex_platform_adx = 0x7f0807b0;
        public static int vortex_platform_bqt = 0x7f0807b1;
        public static int vortex_platform_csj = 0x7f0807b2;
        public static int vortex_platform_csj_live = 0x7f0807b3;
        public static int vortex_platform_hc = 0x7f0807b4;
        public static int vortex_platform_hx = 0x7f0807b5;
        public static int vortex_platform_ks = 0x7f0807b6;
        public static int vortex_platform_ms = 0x7f0807b7;
        public static int vortex_platform_yf = 0x7f0807b8;
        public static int vortex_platform_ylh = 0x7f0807b9;
        public static int vortex_platform_zy = 0x7f0807ba;
        public static int vortex_unlock_prompt = 0x7f0807bb;

        private drawable() {
        }
    }

    public static final class id {
        public static int Download = 0x7f0a0010;
        public static int Downloaded = 0x7f0a0011;
        public static int Downloading = 0x7f0a0012;
        public static int Install = 0x7f0a0018;
        public static int Trial = 0x7f0a0032;
        public static int action = 0x7f0a0057;
        public static int amount = 0x7f0a0094;
        public static int animation = 0x7f0a009c;
        public static int appIcon = 0x7f0a00a8;
        public static int appName = 0x7f0a00aa;
        public static int area = 0x7f0a00d9;
        public static int arrow = 0x7f0a00db;
        public static int behavior = 0x7f0a0105;
        public static int bu_notify_download_action = 0x7f0a0144;
        public static int close = 0x7f0a01a2;
        public static int completed = 0x7f0a01d1;
        public static int comportment = 0x7f0a01d2;
        public static int container = 0x7f0a01d7;
        public static int content = 0x7f0a01d8;
        public static int countdown = 0x7f0a01e9;
        public static int cover = 0x7f0a01ea;
        public static int description = 0x7f0a0225;
        public static int details = 0x7f0a022e;
        public static int developer = 0x7f0a022f;
        public static int expanded = 0x7f0a03de;
        public static int function = 0x7f0a042e;
        public static int guide = 0x7f0a043c;
        public static int header = 0x7f0a0443;
        public static int highlight = 0x7f0a0449;
        public static int icon = 0x7f0a0484;
        public static int information = 0x7f0a04ad;
        public static int iv_notify_download_icon = 0x7f0a04da;
        public static int label = 0x7f0a07af;
        public static int loading = 0x7f0a07f0;
        public static int material = 0x7f0a0813;
        public static int materialAction = 0x7f0a0814;
        public static int materialActionTitle = 0x7f0a0815;
        public static int materialBackground = 0x7f0a0816;
        public static int materialClose = 0x7f0a0817;
        public static int materialCloseAction = 0x7f0a0818;
        public static int materialCloseTime = 0x7f0a0819;
        public static int materialContainer = 0x7f0a081a;
        public static int materialCountDown = 0x7f0a081b;
        public static int materialDescription = 0x7f0a081c;
        public static int materialIcon = 0x7f0a081d;
        public static int materialLoading = 0x7f0a081e;
        public static int materialPicture = 0x7f0a081f;
        public static int materialPictureResult = 0x7f0a0820;
        public static int materialPlatform = 0x7f0a0821;
        public static int materialResult = 0x7f0a0823;
        public static int materialTitle = 0x7f0a0824;
        public static int materialVideo = 0x7f0a0825;
        public static int mediaVideoPlayContainer = 0x7f0a0828;
        public static int message = 0x7f0a082c;
        public static int mob_content_mask = 0x7f0a0842;
        public static int mob_view_object_animation = 0x7f0a0843;
        public static int mob_youth_fast_click = 0x7f0a0844;
        public static int next = 0x7f0a0969;
        public static int notification = 0x7f0a0976;
        public static int notifyAction = 0x7f0a097d;
        public static int notifyIcon = 0x7f0a097e;
        public static int notifyLabel = 0x7f0a097f;
        public static int notifyPrompt = 0x7f0a0980;
        public static int notifyTitle = 0x7f0a0981;
        public static int others = 0x7f0a0992;
        public static int pb_notify_download_progress = 0x7f0a09a5;
        public static int permission = 0x7f0a09aa;
        public static int platform = 0x7f0a09af;
        public static int popup = 0x7f0a09b3;
        public static int popupIcon = 0x7f0a09b4;
        public static int popupPrompt = 0x7f0a09b5;
        public static int privacy = 0x7f0a09bd;
        public static int proceed = 0x7f0a09c0;
        public static int progress = 0x7f0a09c2;
        public static int prompt = 0x7f0a09d9;
        public static int promptCancel = 0x7f0a09dd;
        public static int promptConfirm = 0x7f0a09de;
        public static int promptIcon = 0x7f0a09e0;
        public static int promptMessage = 0x7f0a09e1;
        public static int promptTips = 0x7f0a09e2;
        public static int promptTitle = 0x7f0a09e3;
        public static int remit = 0x7f0a0a42;
        public static int remitAccount = 0x7f0a0a43;
        public static int remitAccountAvatar = 0x7f0a0a44;
        public static int remitAccountName = 0x7f0a0a45;
        public static int remitAction = 0x7f0a0a46;
        public static int remitAmount = 0x7f0a0a47;
        public static int remitIcon = 0x7f0a0a48;
        public static int remitTips = 0x7f0a0a49;
        public static int remitType = 0x7f0a0a4a;
        public static int remitTypeAvatar = 0x7f0a0a4b;
        public static int remitUnit = 0x7f0a0a4c;
        public static int retain = 0x7f0a0a52;
        public static int retracted = 0x7f0a0a53;
        public static int retractedAction = 0x7f0a0a54;
        public static int retractedContent = 0x7f0a0a55;
        public static int retractedHand = 0x7f0a0a56;
        public static int retractedIcon = 0x7f0a0a57;
        public static int retractedLabel = 0x7f0a0a58;
        public static int reward = 0x7f0a0a5c;
        public static int rewardAction = 0x7f0a0a5d;
        public static int rewardAmount = 0x7f0a0a5e;
        public static int rewardHeader = 0x7f0a0a68;
        public static int rewardTips = 0x7f0a0a73;
        public static int rewardUnit = 0x7f0a0a75;
        public static int splashMediaContainer = 0x7f0a0bbd;
        public static int start = 0x7f0a0bd1;
        public static int template = 0x7f0a0c3c;
        public static int tips = 0x7f0a0c76;
        public static int title = 0x7f0a0c78;
        public static int toastPromptValue = 0x7f0a0c86;
        public static int tooltip = 0x7f0a0c89;
        public static int trial = 0x7f0a0ca4;
        public static int trialAction = 0x7f0a0ca5;
        public static int trialBrowse = 0x7f0a0ca6;
        public static int trialInstall = 0x7f0a0ca7;
        public static int trialTips = 0x7f0a0ca8;
        public static int trialTitle = 0x7f0a0ca9;
        public static int trialType = 0x7f0a0caa;
        public static int tv_notify_download_desc = 0x7f0a0ce5;
        public static int tv_notify_download_progress = 0x7f0a0ce6;
        public static int tv_notify_download_title = 0x7f0a0ce7;
        public static int unit = 0x7f0a0d22;
        public static int version = 0x7f0a0d39;
        public static int video = 0x7f0a0d3c;

        private id() {
        }
    }

    public static final class layout {
        public static int mob_material_retain = 0x7f0d0298;
        public static int mob_material_trial_browse = 0x7f0d0299;
        public static int mob_material_trial_install = 0x7f0d029a;
        public static int mob_media_activity_splash = 0x7f0d029b;
        public static int mob_media_activity_template_material_splash = 0x7f0d029c;
        public static int mob_media_dialog_alert_prompt = 0x7f0d029d;
        public static int mob_media_dialog_template_material = 0x7f0d029e;
        public static int mob_media_popup_improve_tips = 0x7f0d029f;
        public static int mob_media_popup_improve_trial = 0x7f0d02a0;
        public static int mob_media_video_player = 0x7f0d02a1;
        public static int mob_media_view_close = 0x7f0d02a2;
        public static int mob_media_view_mask = 0x7f0d02a3;
        public static int mob_media_view_toast = 0x7f0d02a4;
        public static int vortex_activity_browse = 0x7f0d037f;
        public static int vortex_activity_draw_feed = 0x7f0d0380;
        public static int vortex_activity_flow = 0x7f0d0381;
        public static int vortex_media_improve = 0x7f0d0382;
        public static int vortex_media_improve_reward = 0x7f0d0383;
        public static int vortex_view_unlock = 0x7f0d0384;
        public static int youth_notify_download = 0x7f0d0386;

        private layout() {
        }
    }

    public static final class raw {
        public static int mob_coin_sound = 0x7f100008;

        private raw() {
        }
    }

    public static final class string {
        public static int mob_media_module_name = 0x7f110383;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 0x7f12000b;
        public static int CustomDialogFragment = 0x7f1200f8;
        public static int Media_FullScreen = 0x7f12013c;

        private style() {
        }
    }

    public static final class styleable {
        public static int DTMediaActionView_mobActionActiveTextColor = 0;
        public static int DTMediaActionView_mobActionDefaultTextColor = 1;
        public static int DTMediaActionView_mobActionText = 2;
        public static int DTMediaActionView_mobActionTextSize = 3;
        public static int DTMediaActionView_mobActionType = 4;
        public static int[] DTMediaActionView = {0x7f040491, 0x7f040492, 0x7f040493, 0x7f040494, 0x7f040495};

        private styleable() {
        }
    }

    public static final class xml {
        public static int mediation_provider = 0x7f140009;

        private xml() {
        }
    }
}
