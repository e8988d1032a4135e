/*
 * Static state shared between screens: the next screen's toolbar title, and the wheel config,
 * which is null until fetched.
 */
package utils;

import com.rendatix.newapp.Responsemodel.ConfigResponse;

public class Const {
    public static String toolbarTitle = "";
    public static ConfigResponse.SpinWheel spinConfig;
}
