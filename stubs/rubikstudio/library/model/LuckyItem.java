package rubikstudio.library.model;

/** Stand-in for a wheel library's item: a label and a colour. */
public class LuckyItem {
    public String topText;
    public int color;
}
