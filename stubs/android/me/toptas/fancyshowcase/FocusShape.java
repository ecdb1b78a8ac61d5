/* Stand-in for FancyShowCaseView's FocusShape (see me.toptas.fancyshowcase.FancyShowCaseView). */
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
