package app.chat.bank.constants;

public final class AbKeyUrls {
    public static String baseUrl = "https://online.bank.example/";

    /**
     * Paths of the captcha picture, relative to baseUrl, so that they follow a baseUrl set later.
     */
    public static final String whiteCaptchaUrl = "ab/abkey.php?fg=255,255,255&bg=0,144,255&key=%s&set=num";
    public static final String greyCaptchaUrl = "ab/abkey.php?fg=135,135,135&bg=0,144,255&key=%s&set=num";
}
