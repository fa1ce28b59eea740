package org.gp.project.joint.battery;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int appwidget_margin=0x7f050000;
        public static final int appwidget_min_height=0x7f050002;
        public static final int appwidget_min_width=0x7f050001;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bg1=0x7f020001;
        public static final int bg123=0x7f020002;
        public static final int bg4=0x7f020003;
        public static final int bg5=0x7f020004;
        public static final int bg6=0x7f020005;
        public static final int bg7=0x7f020006;
        public static final int bg_launcher=0x7f020007;
        public static final int cloud=0x7f020008;
        public static final int cloud2s=0x7f020009;
        public static final int cloud2ss=0x7f02000a;
        public static final int cloud_launcher=0x7f02000b;
        public static final int cloud_theme=0x7f02000c;
        public static final int digit0=0x7f02000d;
        public static final int digit1=0x7f02000e;
        public static final int digit2=0x7f02000f;
        public static final int digit3=0x7f020010;
        public static final int digit4=0x7f020011;
        public static final int digit5=0x7f020012;
        public static final int digit6=0x7f020013;
        public static final int digit7=0x7f020014;
        public static final int digit8=0x7f020015;
        public static final int digit9=0x7f020016;
        public static final int digit_100s=0x7f020017;
        public static final int digit_1_0=0x7f020018;
        public static final int digit_1_1=0x7f020019;
        public static final int digit_1_2=0x7f02001a;
        public static final int digit_1_3=0x7f02001b;
        public static final int digit_1_4=0x7f02001c;
        public static final int digit_1_5=0x7f02001d;
        public static final int digit_1_6=0x7f02001e;
        public static final int digit_1_7=0x7f02001f;
        public static final int digit_1_8=0x7f020020;
        public static final int digit_1_9=0x7f020021;
        public static final int digit_2_0=0x7f020022;
        public static final int digit_2_1=0x7f020023;
        public static final int digit_2_2=0x7f020024;
        public static final int digit_2_3=0x7f020025;
        public static final int digit_2_4=0x7f020026;
        public static final int digit_2_5=0x7f020027;
        public static final int digit_2_6=0x7f020028;
        public static final int digit_2_7=0x7f020029;
        public static final int digit_2_8=0x7f02002a;
        public static final int digit_2_9=0x7f02002b;
        public static final int full=0x7f02002c;
        public static final int gradient=0x7f02002d;
        public static final int ic_launcher=0x7f02002e;
        public static final int img_up=0x7f02002f;
        public static final int info_bg=0x7f020030;
        public static final int inst_instructions=0x7f020031;
        public static final int joi=0x7f020032;
        public static final int joint_0=0x7f020033;
        public static final int joint_0s=0x7f020034;
        public static final int joint_10=0x7f020035;
        public static final int joint_100=0x7f020036;
        public static final int joint_100s=0x7f020037;
        public static final int joint_10s=0x7f020038;
        public static final int joint_20=0x7f020039;
        public static final int joint_20s=0x7f02003a;
        public static final int joint_30=0x7f02003b;
        public static final int joint_30s=0x7f02003c;
        public static final int joint_40=0x7f02003d;
        public static final int joint_40s=0x7f02003e;
        public static final int joint_50=0x7f02003f;
        public static final int joint_50s=0x7f020040;
        public static final int joint_60=0x7f020041;
        public static final int joint_60s=0x7f020042;
        public static final int joint_70=0x7f020043;
        public static final int joint_70s=0x7f020044;
        public static final int joint_80=0x7f020045;
        public static final int joint_80s=0x7f020046;
        public static final int joint_90=0x7f020047;
        public static final int joint_90s=0x7f020048;
        public static final int layout_bg=0x7f020049;
        public static final int loading=0x7f02004a;
        public static final int normal=0x7f02004b;
        public static final int percent_2s=0x7f02004c;
        public static final int point=0x7f02004d;
        public static final int pressed=0x7f02004e;
        public static final int preview_v1=0x7f02004f;
        public static final int preview_v2=0x7f020050;
        public static final int select_ver=0x7f020051;
        public static final int settings_but=0x7f020052;
        public static final int settings_but_white=0x7f020053;
        public static final int test=0x7f020054;
        public static final int test2=0x7f020055;
        public static final int test3=0x7f020056;
        public static final int test4=0x7f020057;
        public static final int ver_2_bt=0x7f020058;
        public static final int ver_4_bt=0x7f020059;
    }
    public static final class id {
        public static final int ImageView01=0x7f080001;
        public static final int ImageView02=0x7f080010;
        public static final int ImageView03=0x7f08000d;
        public static final int ImageView04=0x7f08000a;
        public static final int ImageView05=0x7f080007;
        public static final int ImageView07=0x7f080003;
        public static final int ImageView5=0x7f08003f;
        public static final int TextView01=0x7f080002;
        public static final int TextView02=0x7f080037;
        public static final int TextView03=0x7f080039;
        public static final int TextView04=0x7f08003a;
        public static final int TextView05=0x7f08003c;
        public static final int TextView07=0x7f080004;
        public static final int button1=0x7f080018;
        public static final int button_ver2=0x7f08002e;
        public static final int button_ver4=0x7f08002d;
        public static final int checkBox1=0x7f080029;
        public static final int checkBox2=0x7f08002b;
        public static final int footer=0x7f080035;
        public static final int health=0x7f080014;
        public static final int health1=0x7f080025;
        public static final int icon=0x7f080031;
        public static final int image=0x7f080034;
        public static final int imageView1=0x7f080006;
        public static final int imageView2=0x7f080015;
        public static final int imageView3=0x7f08002c;
        public static final int imageView4=0x7f08003e;
        public static final int imageView5=0x7f080040;
        public static final int info_skin=0x7f080038;
        public static final int layout_1=0x7f080019;
        public static final int layout_3=0x7f080028;
        public static final int layout_4=0x7f08002a;
        public static final int level=0x7f08000c;
        public static final int level1=0x7f08001f;
        public static final int linearLayout1=0x7f080000;
        public static final int listview_background_shape=0x7f080041;
        public static final int m_health=0x7f080013;
        public static final int m_health1=0x7f080024;
        public static final int m_level=0x7f08000b;
        public static final int m_level1=0x7f08001e;
        public static final int m_status=0x7f080008;
        public static final int m_status1=0x7f08001c;
        public static final int m_technology=0x7f080016;
        public static final int m_technology1=0x7f080026;
        public static final int m_temperature=0x7f08000e;
        public static final int m_temperature1=0x7f080020;
        public static final int m_voltage=0x7f080011;
        public static final int m_voltage1=0x7f080022;
        public static final int rate=0x7f08003b;
        public static final int relativeLayout1=0x7f080005;
        public static final int rl1=0x7f08001a;
        public static final int rl2=0x7f08001b;
        public static final int skin=0x7f080036;
        public static final int status=0x7f080009;
        public static final int status1=0x7f08001d;
        public static final int technology=0x7f080017;
        public static final int technology1=0x7f080027;
        public static final int temp=0x7f08000f;
        public static final int temp1=0x7f080021;
        public static final int text=0x7f080033;
        public static final int textView1=0x7f08002f;
        public static final int textView2=0x7f080030;
        public static final int title=0x7f080032;
        public static final int voltage=0x7f080012;
        public static final int voltage1=0x7f080023;
        public static final int widget=0x7f08003d;
    }
    public static final class layout {
        public static final int info=0x7f030000;
        public static final int info2=0x7f030001;
        public static final int info3=0x7f030002;
        public static final int info4=0x7f030003;
        public static final int info5=0x7f030004;
        public static final int info_skin_select=0x7f030005;
        public static final int launcher=0x7f030006;
        public static final int loading=0x7f030007;
        public static final int minimob_notify=0x7f030008;
        public static final int settings=0x7f030009;
        public static final int settings_new=0x7f03000a;
        public static final int skin_select=0x7f03000b;
        public static final int widget=0x7f03000c;
        public static final int widget2=0x7f03000d;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class xml {
        public static final int widget_def=0x7f040000;
    }
}
