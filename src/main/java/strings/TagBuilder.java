package strings;

public final class TagBuilder {
    public static String concat(String first, String second) {
        return first + second;
    }
}
