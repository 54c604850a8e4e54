package app.ui;

/**
 * Stands in for the sign-in (account) SDK, which cannot be had here. It answers signed out: no
 * account is set unless a test's own call sets one.
 */
public class Settings2 {
    public static final Settings2 INSTANCE = new Settings2();

    public String userId;
    public String userName;
    public String token;
    public String avatarUrl;
    public int accountType;

    public static Settings2 getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return userId != null;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getAccountType() {
        return accountType;
    }
}
