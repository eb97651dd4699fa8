// Stand-in for the ShareSDK sign-in service: the account a platform holds after sign-in.
package cn.sharesdk.framework;

public class PlatformDb {

    /**
     * Kept in memory only; ShareSDK persists these on the device.
     */
    private String userId;
    private String userName;
    private String token;
    private String userIcon;

    void set(String userId, String userName, String token, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
        this.userIcon = userIcon;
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

    public String getUserIcon() {
        return userIcon;
    }
}
