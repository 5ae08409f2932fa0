package views;

import android.view.View;

/**
 * One binding name for two layouts: dialog_play_menu in PlayOptionsDialog (the six buttons) and
 * dialog_more_apps in PromoDialogFragment (the link buttons, the website text and the close button).
 */
public final class DialogPlayMenuBinding {
    public View root;
    public View button0;
    public View button1;
    public View button2;
    public View button3;
    public View button4;
    public View button5;
    public View facebookButton;
    public View storeButton;
    public View xButton;
    public View youtubeButton;
    public View closeButton;
    public View websiteText;

    /**
     * Every view stays null. The dialog_more_apps fields can only be filled by assigning them,
     * since no constructor takes them.
     */
    public DialogPlayMenuBinding() {
    }

    /**
     * Fills only the dialog_play_menu views. The link buttons, close button and website text stay
     * null.
     */
    public DialogPlayMenuBinding(View root, View button0, View button1, View button2, View button3, View button4, View button5) {
        this.root = root;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
    }
}
