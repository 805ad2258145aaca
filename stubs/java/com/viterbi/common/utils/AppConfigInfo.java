// Stand-in for the maker's common library (not available): app-wide settings.
package com.viterbi.common.utils;

public class AppConfigInfo {
    /** Set by the app at start. */
    public static String APPLICATION_ID;
}
