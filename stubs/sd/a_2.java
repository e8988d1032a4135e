package sd;

/** Stand-in for a wheel library's item, under its obfuscated name: a label and a colour. */
public class a_2 {
    public String a;
    public int b;
}
