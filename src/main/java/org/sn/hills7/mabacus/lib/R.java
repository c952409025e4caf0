package org.sn.hills7.mabacus.lib;

public final class R {
    public static final class anim {
        public static final int bigzoomout=0x7f040000;
        public static final int buttonrotate=0x7f040001;
        public static final int mmbtnanim=0x7f040002;
        public static final int zoomout=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int btnTextColor=0x7f070000;
        public static final int headerColor=0x7f070001;
        public static final int lightBlueColor=0x7f070002;
        public static final int whiteTextColor=0x7f070003;
        public static final int labelTextColor=0x7f070004;
        public static final int blkBgColor=0x7f070005;
        public static final int greenColor=0x7f070006;
        public static final int redColor=0x7f070007;
        public static final int btnBgColor=0x7f070008;
    }
    public static final class drawable {
        public static final int add=0x7f020000;
        public static final int addsubbg=0x7f020001;
        public static final int arrow=0x7f020002;
        public static final int backbg=0x7f020003;
        public static final int background=0x7f020004;
        public static final int banner=0x7f020005;
        public static final int bead=0x7f020006;
        public static final int bg=0x7f020007;
        public static final int blueborder=0x7f020008;
        public static final int btntemplate=0x7f020009;
        public static final int decimal=0x7f02000a;
        public static final int decimalbg=0x7f02000b;
        public static final int decimalicon=0x7f02000c;
        public static final int divide=0x7f02000d;
        public static final int divisionbg=0x7f02000e;
        public static final int divisor=0x7f02000f;
        public static final int divisoricon=0x7f020010;
        public static final int done=0x7f020011;
        public static final int fraction=0x7f020012;
        public static final int fractionbg=0x7f020013;
        public static final int fractionicon=0x7f020014;
        public static final int home=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int icon=0x7f020017;
        public static final int login=0x7f020018;
        public static final int login57=0x7f020019;
        public static final int logo=0x7f02001a;
        public static final int logo512=0x7f02001b;
        public static final int logo57=0x7f02001c;
        public static final int logomedium=0x7f02001d;
        public static final int logosmall=0x7f02001e;
        public static final int minus=0x7f02001f;
        public static final int multiple=0x7f020020;
        public static final int multiplebg=0x7f020021;
        public static final int multipleicon=0x7f020022;
        public static final int multiply=0x7f020023;
        public static final int next=0x7f020024;
        public static final int plus=0x7f020025;
        public static final int plusminus=0x7f020026;
        public static final int plusminusicon=0x7f020027;
        public static final int preferences=0x7f020028;
        public static final int preferences57=0x7f020029;
        public static final int preferencessmall=0x7f02002a;
        public static final int prev=0x7f02002b;
        public static final int promo=0x7f02002c;
        public static final int question=0x7f02002d;
        public static final int quit=0x7f02002e;
        public static final int quit45=0x7f02002f;
        public static final int quitbtn=0x7f020030;
        public static final int redborder=0x7f020031;
        public static final int s3r=0x7f020032;
        public static final int save=0x7f020033;
        public static final int save45=0x7f020034;
        public static final int seekbarbg=0x7f020035;
        public static final int seekbarprogress=0x7f020036;
        public static final int seekbarprogressfill=0x7f020037;
        public static final int sqrtsym=0x7f020038;
        public static final int sqrtsymicon=0x7f020039;
        public static final int squareroot=0x7f02003a;
        public static final int squarerootbg=0x7f02003b;
        public static final int sub=0x7f02003c;
        public static final int subtract=0x7f02003d;
        public static final int wright=0x7f02003e;
        public static final int wrong=0x7f02003f;
        public static final int yellowborder=0x7f020040;
    }
    public static final class id {
        public static final int HeaderLinearLayout01=0x7f0a0025;
        public static final int ImageView02=0x7f0a001e;
        public static final int ImageView03=0x7f0a001f;
        public static final int ImageView99=0x7f0a001c;
        public static final int LinearLayout01=0x7f0a001a;
        public static final int LinearLayout02=0x7f0a002d;
        public static final int Logo01=0x7f0a0027;
        public static final int MainProgressText=0x7f0a0021;
        public static final int OperationHeaderUnder01=0x7f0a0039;
        public static final int OperationHeaderUnder011=0x7f0a0043;
        public static final int PrefHeaderUnder01=0x7f0a0029;
        public static final int ProgressBar01=0x7f0a0022;
        public static final int SmallLogo01=0x7f0a0026;
        public static final int TextView01=0x7f0a001b;
        public static final int TextView02=0x7f0a0020;
        public static final int UnderLineView01=0x7f0a001d;
        public static final int Version01=0x7f0a0028;
        public static final int adView=0x7f0a0024;
        public static final int adView1=0x7f0a002b;
        public static final int answer1Btn=0x7f0a003b;
        public static final int answer2Btn=0x7f0a003c;
        public static final int answer3Btn=0x7f0a003d;
        public static final int answer4Btn=0x7f0a003e;
        public static final int body=0x7f0a002c;
        public static final int bodyHeader1=0x7f0a0041;
        public static final int bodyHeader2=0x7f0a0044;
        public static final int description=0x7f0a005b;
        public static final int dim10Text=0x7f0a0033;
        public static final int dim1Seek=0x7f0a0035;
        public static final int dim1Text=0x7f0a0034;
        public static final int dim20Text=0x7f0a0036;
        public static final int dim2Seek=0x7f0a0038;
        public static final int dim2Text=0x7f0a0037;
        public static final int dimLayout=0x7f0a0032;
        public static final int dotUnderLine=0x7f0a0048;
        public static final int endSeek=0x7f0a0017;
        public static final int flashscreen=0x7f0a0019;
        public static final int footer=0x7f0a002a;
        public static final int header=0x7f0a0023;
        public static final int homeBtn=0x7f0a0053;
        public static final int intentView=0x7f0a0000;
        public static final int mathSymbol1=0x7f0a004c;
        public static final int mathSymbol2=0x7f0a004e;
        public static final int mmChallengeBtn=0x7f0a002f;
        public static final int mmDecimalBtn=0x7f0a0055;
        public static final int mmDivideBtn=0x7f0a0057;
        public static final int mmFractionBtn=0x7f0a0059;
        public static final int mmLoginBtn=0x7f0a0031;
        public static final int mmMathPrefBtn=0x7f0a0030;
        public static final int mmMultiplyBtn=0x7f0a0056;
        public static final int mmPlusMinusBtn=0x7f0a0054;
        public static final int mmPracticeBtn=0x7f0a002e;
        public static final int mmSqrtBtn=0x7f0a0058;
        public static final int nextBtn=0x7f0a003f;
        public static final int numLine1=0x7f0a004d;
        public static final int numLine2=0x7f0a004f;
        public static final int numLine3=0x7f0a0050;
        public static final int numLine4=0x7f0a0051;
        public static final int numLine5=0x7f0a0052;
        public static final int numQuestions=0x7f0a0045;
        public static final int numbersLayout=0x7f0a004b;
        public static final int operationIcon=0x7f0a0042;
        public static final int operationScroller=0x7f0a004a;
        public static final int prefH1=0x7f0a000b;
        public static final int prefH1Icon=0x7f0a000c;
        public static final int prefH1Text=0x7f0a000d;
        public static final int prefHeaderLinearLayout01=0x7f0a0002;
        public static final int prefHeaderUnder01=0x7f0a0006;
        public static final int prefList1=0x7f0a000f;
        public static final int prefListLay1=0x7f0a000e;
        public static final int prefLogo01=0x7f0a0004;
        public static final int prefScroller=0x7f0a0010;
        public static final int prefSmallLogo01=0x7f0a0003;
        public static final int prefVersion01=0x7f0a0005;
        public static final int prefbody=0x7f0a000a;
        public static final int preffooter=0x7f0a0007;
        public static final int prefheader=0x7f0a0001;
        public static final int prefquitBtn=0x7f0a0009;
        public static final int prefsaveBtn=0x7f0a0008;
        public static final int quitBtn=0x7f0a0040;
        public static final int quitMI=0x7f0a005c;
        public static final int rgLayout=0x7f0a003a;
        public static final int startSeek=0x7f0a0016;
        public static final int tableLay1=0x7f0a0011;
        public static final int three2=0x7f0a0014;
        public static final int three3=0x7f0a0015;
        public static final int title=0x7f0a005a;
        public static final int totalNumbers=0x7f0a0018;
        public static final int two2=0x7f0a0012;
        public static final int two3=0x7f0a0013;
        public static final int whatIsText=0x7f0a0049;
        public static final int wrightText=0x7f0a0046;
        public static final int wrongText=0x7f0a0047;
    }
    public static final class layout {
        public static final int abacuspreferences=0x7f030000;
        public static final int main=0x7f030001;
        public static final int temp=0x7f030006;
        public static final int mainmenu=0x7f030002;
        public static final int mathpreferences=0x7f030003;
        public static final int operation=0x7f030004;
        public static final int practicemenu=0x7f030005;
    }
    public static final class menu {
        public static final int commonmenu=0x7f090000;
    }
    public static final class raw {
        public static final int wrong=0x7f050002;
		public static final int buttonclick=0x7f050000;
		public static final int swipe=0x7f050001;
    }
    public static final class string {
        public static final int hello=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int check_license=0x7f060002;
        public static final int checking_license=0x7f060003;
        public static final int dont_allow=0x7f060004;
        public static final int allow=0x7f060005;
        public static final int application_error=0x7f060006;
        public static final int unlicensed_dialog_title=0x7f060007;
        public static final int unlicensed_dialog_body=0x7f060008;
        public static final int buy_button=0x7f060009;
        public static final int quit_button=0x7f06000a;
        public static final int liteText=0x7f06000b;
        public static final int mainProgressText=0x7f06000c;
    }
    public static final class style {
        public static final int seekbarStyle=0x7f080000;
        public static final int questionStyle=0x7f080001;
        public static final int h2aStyle=0x7f080002;
        public static final int h3Style=0x7f080003;
        public static final int menuStyle=0x7f080004;
        public static final int menuStyleBig=0x7f080005;
        public static final int h1Style=0x7f080006;
        public static final int h1aStyle=0x7f080007;
        public static final int h2Style=0x7f080008;
        public static final int dropDownStyle=0x7f080009;
        public static final int radioGroupStyle=0x7f08000a;
        public static final int seekTextStyle=0x7f08000b;
    }
}
