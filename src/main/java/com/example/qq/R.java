package com.example.qq;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int blue=0x7f050018;
        public static final int blue2=0x7f050019;
        public static final int contents_text=0x7f050000;
        public static final int encode_view=0x7f050001;
        public static final int help_button_view=0x7f050002;
        public static final int help_view=0x7f050003;
        public static final int possible_result_points=0x7f050004;
        public static final int result_image_border=0x7f050005;
        public static final int result_minor_text=0x7f050006;
        public static final int result_points=0x7f050007;
        public static final int result_text=0x7f050008;
        public static final int result_view=0x7f050009;
        public static final int sbc_header_text=0x7f05000a;
        public static final int sbc_header_view=0x7f05000b;
        public static final int sbc_layout_view=0x7f05000d;
        public static final int sbc_list_item=0x7f05000c;
        public static final int sbc_page_number_text=0x7f05000e;
        public static final int sbc_snippet_text=0x7f05000f;
        public static final int share_text=0x7f050010;
        public static final int share_view=0x7f050011;
        public static final int status_text=0x7f050013;
        public static final int status_view=0x7f050012;
        public static final int transparent=0x7f050014;
        public static final int viewfinder_frame=0x7f050015;
        public static final int viewfinder_laser=0x7f050016;
        public static final int viewfinder_mask=0x7f050017;
    }
    public static final class dimen {
        public static final int padding_large=0x7f060002;
        public static final int padding_medium=0x7f060001;
        public static final int padding_small=0x7f060000;
    }
    public static final class drawable {
        public static final int back2x=0x7f020000;
        public static final int detailtablebg=0x7f020001;
        public static final int detailviewtopbg=0x7f020002;
        public static final int gxqmbg=0x7f020003;
        public static final int ic_action_search=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int messages=0x7f020006;
        public static final int n0=0x7f020007;
        public static final int n1=0x7f020008;
        public static final int namebg2x=0x7f020009;
        public static final int nitembg2x=0x7f02000a;
        public static final int qqwmbg=0x7f02000b;
        public static final int signbg2x=0x7f02000c;
        public static final int sitembg2x=0x7f02000d;
        public static final int start=0x7f02000e;
    }
    public static final class id {
        public static final int about_back=0x7f0a0001;
        public static final int adcontainer=0x7f0a0019;
        public static final int adcontainer2=0x7f0a0030;
        public static final int adcontainer3=0x7f0a001e;
        public static final int btnHelp=0x7f0a0022;
        public static final int btnname=0x7f0a0021;
        public static final int btnqian=0x7f0a0020;
        public static final int but_back=0x7f0a001d;
        public static final int butname1=0x7f0a0026;
        public static final int butname10=0x7f0a0029;
        public static final int butname11=0x7f0a002c;
        public static final int butname12=0x7f0a002d;
        public static final int butname2=0x7f0a0024;
        public static final int butname3=0x7f0a0025;
        public static final int butname4=0x7f0a0027;
        public static final int butname5=0x7f0a002a;
        public static final int butname6=0x7f0a002f;
        public static final int butname7=0x7f0a0028;
        public static final int butname8=0x7f0a002b;
        public static final int butname9=0x7f0a002e;
        public static final int butsign1=0x7f0a0007;
        public static final int butsign10=0x7f0a0013;
        public static final int butsign11=0x7f0a0012;
        public static final int butsign12=0x7f0a0014;
        public static final int butsign13=0x7f0a0016;
        public static final int butsign14=0x7f0a0015;
        public static final int butsign15=0x7f0a0017;
        public static final int butsign16=0x7f0a0018;
        public static final int butsign2=0x7f0a000a;
        public static final int butsign3=0x7f0a000b;
        public static final int butsign4=0x7f0a000c;
        public static final int butsign5=0x7f0a000d;
        public static final int butsign6=0x7f0a000e;
        public static final int butsign7=0x7f0a000f;
        public static final int butsign8=0x7f0a0010;
        public static final int butsign9=0x7f0a0011;
        public static final int domobAdXML=0x7f0a001a;
        public static final int imageView1=0x7f0a0005;
        public static final int imageView2=0x7f0a0009;
        public static final int imageView5=0x7f0a0008;
        public static final int lay=0x7f0a0004;
        public static final int lay2=0x7f0a0023;
        public static final int linearLayout1=0x7f0a0000;
        public static final int loadMoreButton=0x7f0a001c;
        public static final int lv=0x7f0a001f;
        public static final int newscontent=0x7f0a001b;
        public static final int scroll1=0x7f0a0006;
        public static final int textView1=0x7f0a0003;
        public static final int tv_title=0x7f0a0002;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int bannerxml=0x7f030002;
        public static final int list_item=0x7f030003;
        public static final int loadmore=0x7f030004;
        public static final int main=0x7f030005;
        public static final int mq_splash=0x7f030006;
        public static final int popup_menu=0x7f030007;
        public static final int signature2=0x7f030008;
    }
    public static final class menu {
        public static final int activity_main=0x7f090000;
    }
    public static final class raw {
        public static final int signandname=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int menu_settings=0x7f070002;
        public static final int text_about=0x7f070020;
        public static final int title_activity_main=0x7f070003;
        public static final int title_name_1=0x7f070004;
        public static final int title_name_10=0x7f07000d;
        public static final int title_name_11=0x7f07000e;
        public static final int title_name_12=0x7f07000f;
        public static final int title_name_13=0x7f070010;
        public static final int title_name_14=0x7f070011;
        public static final int title_name_15=0x7f070012;
        public static final int title_name_16=0x7f070013;
        public static final int title_name_2=0x7f070005;
        public static final int title_name_3=0x7f070006;
        public static final int title_name_4=0x7f070007;
        public static final int title_name_5=0x7f070008;
        public static final int title_name_6=0x7f070009;
        public static final int title_name_7=0x7f07000a;
        public static final int title_name_8=0x7f07000b;
        public static final int title_name_9=0x7f07000c;
        public static final int title_sign_1=0x7f070014;
        public static final int title_sign_10=0x7f07001d;
        public static final int title_sign_11=0x7f07001e;
        public static final int title_sign_12=0x7f07001f;
        public static final int title_sign_2=0x7f070015;
        public static final int title_sign_3=0x7f070016;
        public static final int title_sign_4=0x7f070017;
        public static final int title_sign_5=0x7f070018;
        public static final int title_sign_6=0x7f070019;
        public static final int title_sign_7=0x7f07001a;
        public static final int title_sign_8=0x7f07001b;
        public static final int title_sign_9=0x7f07001c;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
    }
}
