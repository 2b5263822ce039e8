// Stand-in for the tooltip library the legacy Accounts screen uses (its renamed builder class can't be had):
// holds what the tooltip shows.
package sc;

/** What a tooltip shows: its text, its position relative to the anchor, and where it comes from. */
public class PopupBuilder {
    public enum PopupSource { FROM_MASTER_VIEW }

    String text = "";
    int position = -1;
    PopupSource source = PopupSource.FROM_MASTER_VIEW;

    public PopupBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public PopupBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public PopupBuilder setSource(PopupSource source) {
        this.source = source;
        return this;
    }

    public PopupBuilder build() {
        return this;
    }
}
