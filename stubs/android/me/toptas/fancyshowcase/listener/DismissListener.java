/* Stand-in for FancyShowCaseView's listener (see me.toptas.fancyshowcase.FancyShowCaseView). */
package me.toptas.fancyshowcase.listener;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
