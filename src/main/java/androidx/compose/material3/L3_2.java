package androidx.compose.material3;

public final class L3_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
