/*
 * Holds the config reply. Its spinWheel object carries eight numbered labels and eight numbered
 * colours, filled by Gson from JSON fields of the same names. MainActivity stores this nested
 * object in Const.spinConfig.
 */
package com.rendatix.newapp.Responsemodel;

public class ConfigResponse {
    private SpinWheel spinWheel;

    public SpinWheel getSpinWheel() { return spinWheel; }

    public static class SpinWheel {
        /**
         * Gson leaves a field null when its key is absent from the reply, so any of these getters
         * can return null.
         */
        private String label1, label2, label3, label4, label5, label6, label7, label8;
        /**
         * Colours arrive as text; ApiServer sends each one as # followed by six hex digits.
         */
        private String color1, color2, color3, color4, color5, color6, color7, color8;

        public String getLabel1() { return label1; }
        public String getLabel2() { return label2; }
        public String getLabel3() { return label3; }
        public String getLabel4() { return label4; }
        public String getLabel5() { return label5; }
        public String getLabel6() { return label6; }
        public String getLabel7() { return label7; }
        public String getLabel8() { return label8; }
        public String getColor1() { return color1; }
        public String getColor2() { return color2; }
        public String getColor3() { return color3; }
        public String getColor4() { return color4; }
        public String getColor5() { return color5; }
        public String getColor6() { return color6; }
        public String getColor7() { return color7; }
        public String getColor8() { return color8; }
    }
}
