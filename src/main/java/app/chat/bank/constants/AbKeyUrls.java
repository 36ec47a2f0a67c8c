package app.chat.bank.constants;

public final class AbKeyUrls {
    public static String baseUrl = "https://online.bank.example/";

    /**
     * Built once at class load, so reassigning baseUrl later won't change these.
     */
    public static final String whiteCaptchaUrl = baseUrl + "ab/abkey.php?fg=255,255,255&bg=0,144,255&key=%s&set=num";
    public static final String greyCaptchaUrl = baseUrl + "ab/abkey.php?fg=135,135,135&bg=0,144,255&key=%s&set=num";
}
