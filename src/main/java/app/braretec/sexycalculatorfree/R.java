package app.braretec.sexycalculatorfree;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int textPurple=0x7f050000;
        public static final int textRed=0x7f050001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int button=0x7f020000;
        public static final int button2=0x7f020001;
        public static final int buttonpressed=0x7f020002;
        public static final int downarrow=0x7f020003;
        public static final int girl1=0x7f020004;
        public static final int girl10=0x7f020005;
        public static final int girl2=0x7f020006;
        public static final int girl3=0x7f020007;
        public static final int girl4=0x7f020008;
        public static final int girl5=0x7f020009;
        public static final int girl6=0x7f02000a;
        public static final int girl7=0x7f02000b;
        public static final int girl8=0x7f02000c;
        public static final int girl8a=0x7f02000d;
        public static final int girl9=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int ic_launcher_calculator=0x7f020010;
        public static final int note=0x7f020011;
        public static final int note2=0x7f020012;
        public static final int screen=0x7f020013;
        public static final int uparrow=0x7f020014;
    }
    public static final class id {
        public static final int UI=0x7f090003;
        public static final int ad=0x7f090001;
        public static final int bAdd=0x7f09001d;
        public static final int bBack=0x7f09000b;
        public static final int bC=0x7f09000c;
        public static final int bCE=0x7f09000d;
        public static final int bDivide=0x7f09000e;
        public static final int bDot=0x7f090020;
        public static final int bEight=0x7f090011;
        public static final int bEqual=0x7f090022;
        public static final int bFive=0x7f090016;
        public static final int bFour=0x7f090015;
        public static final int bMultiply=0x7f090013;
        public static final int bNegative=0x7f090021;
        public static final int bNine=0x7f090012;
        public static final int bOne=0x7f09001a;
        public static final int bSeven=0x7f090010;
        public static final int bSix=0x7f090017;
        public static final int bSubtract=0x7f090018;
        public static final int bThree=0x7f09001c;
        public static final int bTwo=0x7f09001b;
        public static final int bZero=0x7f09001f;
        public static final int buttonLayout=0x7f090009;
        public static final int girl=0x7f090000;
        public static final int hideui=0x7f090005;
        public static final int mute=0x7f090002;
        public static final int promo=0x7f090004;
        public static final int screen=0x7f090008;
        public static final int screenLayout=0x7f090006;
        public static final int subscreen=0x7f090007;
        public static final int tableRow1=0x7f09000a;
        public static final int tableRow2=0x7f09000f;
        public static final int tableRow3=0x7f090014;
        public static final int tableRow4=0x7f090019;
        public static final int tableRow5=0x7f09001e;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int button_style=0x7f030001;
        public static final int button_style2=0x7f030002;
    }
    public static final class raw {
        public static final int clearsound=0x7f040000;
        public static final int equalssound=0x7f040001;
        public static final int sound1=0x7f040002;
        public static final int sound2=0x7f040003;
        public static final int sound3=0x7f040004;
    }
    public static final class string {
        public static final int C=0x7f070005;
        public static final int CE=0x7f070006;
        public static final int add=0x7f070013;
        public static final int admob_id=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int back=0x7f070004;
        public static final int description=0x7f070003;
        public static final int divide=0x7f070007;
        public static final int dot=0x7f070015;
        public static final int eight=0x7f070009;
        public static final int equals=0x7f070017;
        public static final int five=0x7f07000d;
        public static final int four=0x7f07000c;
        public static final int minus=0x7f07000f;
        public static final int multiply=0x7f07000b;
        public static final int negative=0x7f070016;
        public static final int nine=0x7f07000a;
        public static final int one=0x7f070010;
        public static final int promo=0x7f070002;
        public static final int seven=0x7f070008;
        public static final int six=0x7f07000e;
        public static final int three=0x7f070012;
        public static final int two=0x7f070011;
        public static final int zero=0x7f070014;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
