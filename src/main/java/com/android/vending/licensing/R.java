package com.android.vending.licensing;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int add = 2130837504;
        public static final int addsubbg = 2130837505;
        public static final int arrow = 2130837506;
        public static final int backbg = 2130837507;
        public static final int background = 2130837508;
        public static final int banner = 2130837509;
        public static final int bead = 2130837510;
        public static final int bg = 2130837511;
        public static final int blueborder = 2130837512;
        public static final int btntemplate = 2130837513;
        public static final int decimal = 2130837514;
        public static final int decimalbg = 2130837515;
        public static final int decimalicon = 2130837516;
        public static final int divide = 2130837517;
        public static final int divisionbg = 2130837518;
        public static final int divisor = 2130837519;
        public static final int divisoricon = 2130837520;
        public static final int done = 2130837521;
        public static final int fraction = 2130837522;
        public static final int fractionbg = 2130837523;
        public static final int fractionicon = 2130837524;
        public static final int home = 2130837525;
        public static final int ic_launcher = 2130837526;
        public static final int icon = 2130837527;
        public static final int login = 2130837528;
        public static final int login57 = 2130837529;
        public static final int logo = 2130837530;
        public static final int logo512 = 2130837531;
        public static final int logo57 = 2130837532;
        public static final int logomedium = 2130837533;
        public static final int logosmall = 2130837534;
        public static final int minus = 2130837535;
        public static final int multiple = 2130837536;
        public static final int multiplebg = 2130837537;
        public static final int multipleicon = 2130837538;
        public static final int multiply = 2130837539;
        public static final int next = 2130837540;
        public static final int plus = 2130837541;
        public static final int plusminus = 2130837542;
        public static final int plusminusicon = 2130837543;
        public static final int preferences = 2130837544;
        public static final int preferences57 = 2130837545;
        public static final int preferencessmall = 2130837546;
        public static final int prev = 2130837547;
        public static final int promo = 2130837548;
        public static final int question = 2130837549;
        public static final int quit = 2130837550;
        public static final int quit45 = 2130837551;
        public static final int quitbtn = 2130837552;
        public static final int redborder = 2130837553;
        public static final int s3r = 2130837554;
        public static final int save = 2130837555;
        public static final int save45 = 2130837556;
        public static final int seekbarbg = 2130837557;
        public static final int seekbarprogress = 2130837558;
        public static final int seekbarprogressfill = 2130837559;
        public static final int sqrtsym = 2130837560;
        public static final int sqrtsymicon = 2130837561;
        public static final int squareroot = 2130837562;
        public static final int squarerootbg = 2130837563;
        public static final int sub = 2130837564;
        public static final int subtract = 2130837565;
        public static final int wright = 2130837566;
        public static final int wrong = 2130837567;
        public static final int yellowborder = 2130837568;
    }

    public static final class anim {
        public static final int bigzoomout = 2130968576;
        public static final int buttonrotate = 2130968577;
        public static final int mmbtnanim = 2130968578;
        public static final int zoomout = 2130968579;
    }

    public static final class raw {
        public static final int buttonclick = 2131034112;
        public static final int swipe = 2131034113;
        public static final int wrong = 2131034114;
    }

    public static final class string {
        public static final int allow = 2131099653;
        public static final int app_name = 2131099649;
        public static final int application_error = 2131099654;
        public static final int buy_button = 2131099657;
        public static final int check_license = 2131099650;
        public static final int checking_license = 2131099651;
        public static final int dont_allow = 2131099652;
        public static final int hello = 2131099648;
        public static final int liteText = 2131099659;
        public static final int mainProgressText = 2131099660;
        public static final int quit_button = 2131099658;
        public static final int unlicensed_dialog_body = 2131099656;
        public static final int unlicensed_dialog_title = 2131099655;
    }

    public static final class color {
        public static final int blkBgColor = 2131165189;
        public static final int btnBgColor = 2131165192;
        public static final int btnTextColor = 2131165184;
        public static final int greenColor = 2131165190;
        public static final int headerColor = 2131165185;
        public static final int labelTextColor = 2131165188;
        public static final int lightBlueColor = 2131165186;
        public static final int redColor = 2131165191;
        public static final int whiteTextColor = 2131165187;
    }

    public static final class style {
        public static final int dropDownStyle = 2131230729;
        public static final int h1Style = 2131230726;
        public static final int h1aStyle = 2131230727;
        public static final int h2Style = 2131230728;
        public static final int h2aStyle = 2131230722;
        public static final int h3Style = 2131230723;
        public static final int menuStyle = 2131230724;
        public static final int menuStyleBig = 2131230725;
        public static final int questionStyle = 2131230721;
        public static final int radioGroupStyle = 2131230730;
        public static final int seekTextStyle = 2131230731;
        public static final int seekbarStyle = 2131230720;
    }

    public static final class layout {
        public static final int abacuspreferences = 2130903040;
        public static final int main = 2130903041;
        public static final int mainmenu = 2130903042;
        public static final int mathpreferences = 2130903043;
        public static final int operation = 2130903044;
        public static final int practicemenu = 2130903045;
        public static final int temp = 2130903046;
    }

    public static final class menu {
        public static final int commonmenu = 2131296256;
    }

    public static final class id {
        public static final int HeaderLinearLayout01 = 2131361829;
        public static final int ImageView02 = 2131361822;
        public static final int ImageView03 = 2131361823;
        public static final int ImageView99 = 2131361820;
        public static final int LinearLayout01 = 2131361818;
        public static final int LinearLayout02 = 2131361837;
        public static final int Logo01 = 2131361831;
        public static final int MainProgressText = 2131361825;
        public static final int OperationHeaderUnder01 = 2131361849;
        public static final int OperationHeaderUnder011 = 2131361859;
        public static final int PrefHeaderUnder01 = 2131361833;
        public static final int ProgressBar01 = 2131361826;
        public static final int SmallLogo01 = 2131361830;
        public static final int TextView01 = 2131361819;
        public static final int TextView02 = 2131361824;
        public static final int UnderLineView01 = 2131361821;
        public static final int Version01 = 2131361832;
        public static final int adView = 2131361828;
        public static final int adView1 = 2131361835;
        public static final int answer1Btn = 2131361851;
        public static final int answer2Btn = 2131361852;
        public static final int answer3Btn = 2131361853;
        public static final int answer4Btn = 2131361854;
        public static final int body = 2131361836;
        public static final int bodyHeader1 = 2131361857;
        public static final int bodyHeader2 = 2131361860;
        public static final int description = 2131361883;
        public static final int dim10Text = 2131361843;
        public static final int dim1Seek = 2131361845;
        public static final int dim1Text = 2131361844;
        public static final int dim20Text = 2131361846;
        public static final int dim2Seek = 2131361848;
        public static final int dim2Text = 2131361847;
        public static final int dimLayout = 2131361842;
        public static final int dotUnderLine = 2131361864;
        public static final int endSeek = 2131361815;
        public static final int flashscreen = 2131361817;
        public static final int footer = 2131361834;
        public static final int header = 2131361827;
        public static final int homeBtn = 2131361875;
        public static final int intentView = 2131361792;
        public static final int mathSymbol1 = 2131361868;
        public static final int mathSymbol2 = 2131361870;
        public static final int mmChallengeBtn = 2131361839;
        public static final int mmDecimalBtn = 2131361877;
        public static final int mmDivideBtn = 2131361879;
        public static final int mmFractionBtn = 2131361881;
        public static final int mmLoginBtn = 2131361841;
        public static final int mmMathPrefBtn = 2131361840;
        public static final int mmMultiplyBtn = 2131361878;
        public static final int mmPlusMinusBtn = 2131361876;
        public static final int mmPracticeBtn = 2131361838;
        public static final int mmSqrtBtn = 2131361880;
        public static final int nextBtn = 2131361855;
        public static final int numLine1 = 2131361869;
        public static final int numLine2 = 2131361871;
        public static final int numLine3 = 2131361872;
        public static final int numLine4 = 2131361873;
        public static final int numLine5 = 2131361874;
        public static final int numQuestions = 2131361861;
        public static final int numbersLayout = 2131361867;
        public static final int operationIcon = 2131361858;
        public static final int operationScroller = 2131361866;
        public static final int prefH1 = 2131361803;
        public static final int prefH1Icon = 2131361804;
        public static final int prefH1Text = 2131361805;
        public static final int prefHeaderLinearLayout01 = 2131361794;
        public static final int prefHeaderUnder01 = 2131361798;
        public static final int prefList1 = 2131361807;
        public static final int prefListLay1 = 2131361806;
        public static final int prefLogo01 = 2131361796;
        public static final int prefScroller = 2131361808;
        public static final int prefSmallLogo01 = 2131361795;
        public static final int prefVersion01 = 2131361797;
        public static final int prefbody = 2131361802;
        public static final int preffooter = 2131361799;
        public static final int prefheader = 2131361793;
        public static final int prefquitBtn = 2131361801;
        public static final int prefsaveBtn = 2131361800;
        public static final int quitBtn = 2131361856;
        public static final int quitMI = 2131361884;
        public static final int rgLayout = 2131361850;
        public static final int startSeek = 2131361814;
        public static final int tableLay1 = 2131361809;
        public static final int three2 = 2131361812;
        public static final int three3 = 2131361813;
        public static final int title = 2131361882;
        public static final int totalNumbers = 2131361816;
        public static final int two2 = 2131361810;
        public static final int two3 = 2131361811;
        public static final int whatIsText = 2131361865;
        public static final int wrightText = 2131361862;
        public static final int wrongText = 2131361863;
    }
}
