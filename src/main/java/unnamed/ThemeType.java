/*
 * Theme names; Shine, the only value, matches loadTheme's default.
 */
package unnamed;

public enum ThemeType {
    Shine
}
