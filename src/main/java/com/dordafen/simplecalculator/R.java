package com.dordafen.simplecalculator;

/**
 * Central reference for all static resources (strings, colors, layouts, etc.)
 * used in the app.
 */
public final class R {

    // Private constructor to prevent instantiation
    private R() {}

    /**
     * Color resources.
     */
    public static final class color {

        /** Default private constructor. */
        private color() {}

        public static int black = 2131034145;
        public static int gray_100 = 2131034204;
        public static int gray_250 = 2131034205;
        public static int gray_300 = 2131034206;
        public static int gray_400 = 2131034207;
        public static int gray_600 = 2131034208;
        public static int gray_700 = 2131034209;
        public static int orange = 2131034837;
        public static int purple_200 = 2131034846;
        public static int purple_300 = 2131034847;
        public static int purple_500 = 2131034848;
        public static int purple_700 = 2131034849;
        public static int teal_200 = 2131034862;
        public static int teal_700 = 2131034863;
        public static int white = 2131034866;
    }

    /**
     * Dimension resources.
     */
    public static final class dimen {

        /** Default private constructor for dimen class. */
        private dimen() {}

        public static int calculatorButtonPanelWeight_Landscape = 2131099730;
        public static int calculatorButtonPanelWeight_Portrait = 2131099731;
        public static int calculatorScrollViewWeight_Landscape = 2131099732;
        public static int calculatorScrollViewWeight_Portrait = 2131099733;
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {

        /** Default private constructor for drawable class. */
        private drawable() {}

        public static int app_logo_dark_background = 2131165304;
        public static int app_logo_dark_foreground = 2131165305;
        public static int app_logo_light_background = 2131165306;
        public static int app_logo_light_foreground = 2131165307;
        public static int ic_launcher_background = 2131165327;
        public static int ic_launcher_foreground = 2131165328;
    }

    /**
     * View id resources.
     */
    public static final class id {

        /** Default private constructor for id class. */
        private id() {}

        public static int aboutBackButton = 2131230734;
        public static int appBar = 2131230801;
        public static int appLogo = 2131230802;
        public static int appTitle = 2131230803;
        public static int authorNameText = 2131230807;
        public static int authorStudentNumberText = 2131230808;
        public static int buttonPanelRow1 = 2131230825;
        public static int buttonPanelRow2 = 2131230826;
        public static int buttonPanelRow3 = 2131230827;
        public static int buttonPanelRow4 = 2131230828;
        public static int buttonPanelRow5 = 2131230829;
        public static int button_add = 2131230830;
        public static int button_clear = 2131230831;
        public static int button_decimal = 2131230832;
        public static int button_divide = 2131230833;
        public static int button_eight = 2131230834;
        public static int button_equals = 2131230835;
        public static int button_five = 2131230836;
        public static int button_four = 2131230837;
        public static int button_multiply = 2131230838;
        public static int button_negate = 2131230839;
        public static int button_nine = 2131230840;
        public static int button_one = 2131230841;
        public static int button_seven = 2131230842;
        public static int button_six = 2131230843;
        public static int button_subtract = 2131230844;
        public static int button_three = 2131230845;
        public static int button_two = 2131230846;
        public static int button_zero = 2131230847;
        public static int calculatorButtonPanel = 2131230849;
        public static int calculatorLayout = 2131230850;
        public static int courseDetails = 2131230883;
        public static int equation = 2131230930;
        public static int equationScrollView = 2131230931;
        public static int introText = 2131230976;
        public static int linearLayout = 2131230991;
        public static int result = 2131231098;
        public static int resultScrollView = 2131231099;
        public static int rootContainer = 2131231105;
        public static int scrollViewContainer = 2131231117;
        public static int viewport_landscape = 2131231242;
        public static int viewport_portrait = 2131231243;
    }

    /**
     * Integer resources.
     */
    public static final class integer {

        /** Default private constructor for integer class. */
        private integer() {}

        public static int calculatorButtonPanelRowPadding_Landscape = 2131296260;
        public static int calculatorButtonPanelRowPadding_Portrait = 2131296261;
    }

    /**
     * Layout resources.
     */
    public static final class layout {

        /** Default private constructor for layout class. */
        private layout() {}

        public static int activity_main = 2131427356;
        public static int fragment_about = 2131427373;
        public static int fragment_calculator = 2131427374;
    }

    /**
     * Mipmap entries for app icons.
     */
    public static final class mipmap {

        /** Default private constructor for mipmap class. */
        private mipmap() {}

        public static int app_logo = 2131558400;
        public static int app_logo_round = 2131558401;
    }

    /**
     * String resources.
     */
    public static final class string {

        /** Default private constructor for string class. */
        private string() {}

        public static int about_intro_text = 2131689499;
        public static int appLogo_contentDescription = 2131689501;
        public static int app_name = 2131689502;
        public static int button_add_text = 2131689510;
        public static int button_back = 2131689511;
        public static int button_clear_text = 2131689512;
        public static int button_decimal_text = 2131689513;
        public static int button_divide_text = 2131689514;
        public static int button_eight_text = 2131689515;
        public static int button_equals_text = 2131689516;
        public static int button_five_text = 2131689517;
        public static int button_four_text = 2131689518;
        public static int button_multiply_text = 2131689519;
        public static int button_negate_text = 2131689520;
        public static int button_nine_text = 2131689521;
        public static int button_one_text = 2131689522;
        public static int button_seven_text = 2131689523;
        public static int button_six_text = 2131689524;
        public static int button_subtract_text = 2131689525;
        public static int button_three_text = 2131689526;
        public static int button_two_text = 2131689527;
        public static int button_zero_text = 2131689528;
        public static int course_details = 2131689533;
        public static int full_name_andy = 2131689539;
        public static int student_number_andy = 2131689654;
    }

    /**
     * Style resources for overall app and components.
     */
    public static final class style {

        /** Default private constructor for style class. */
        private style() {}

        public static int Theme_SimpleCalculator = 2131755624;
        public static int Theme_SimpleCalculator_CalculatorButton_Clear = 2131755625;
        public static int Theme_SimpleCalculator_CalculatorButton_Digit = 2131755626;
        public static int Theme_SimpleCalculator_CalculatorButton_Equals = 2131755627;
        public static int Theme_SimpleCalculator_CalculatorButton_Operation = 2131755628;
        public static int Theme_SimpleCalculator_CalculatorButton_Special = 2131755629;
    }

    /**
     * Resource references for XML-based components like backup and extraction rules.
     */
    public static final class xml {

        /** Default private constructor for xml class. */
        private xml() {}

        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }
}
