/*
 * Kinds of wheel prize; WheelGroup maps each one to a normal and a dimmed icon.
 */
package word.game.bonus.wheel;

public enum RewardType {
    COINS,
    SINGLE_RANDOM_REVEAL,
    FINGER_REVEAL,
    MULTI_RANDOM_REVEAL,
    ROCKET_REVEAL
}
