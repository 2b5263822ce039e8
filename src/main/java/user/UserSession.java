/*
 * Holds the signed-in account's type in one app-wide static field.
 */
package user;

/** The signed-in account's type for the profile screens: "0" individual, "1" corporate, "" none. */
public class UserSession {
    public static String accountType = "";
}
