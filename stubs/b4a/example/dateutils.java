// Stand-in for the B4A DateUtils library class: the app only declares fields of this type.
package b4a.example;

/**
 * No members here, unlike the B4A DateUtils class, which has date helper subs.
 */
public class dateutils {
}
