/*
 * One wheel prize. WheelGroup shows its name on the segment and enters the segment weight times in
 * the weighted pick.
 */
package word.game.bonus.wheel;

public class Reward {
    public String name;
    public RewardType type;
    public int amount;
    public int weight;

    public Reward(String name, RewardType type, int amount, int weight) {
        this.name = name;
        this.type = type;
        this.amount = amount;
        this.weight = weight;
    }
}
