package androidx.compose.material3;

public final class Q2_2 {
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
