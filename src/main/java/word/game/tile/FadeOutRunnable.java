/*
 * Fades the owning WordRow to zero alpha when run.
 */
package word.game.tile;

class FadeOutRunnable implements Runnable
{
	final WordRow owner;

	FadeOutRunnable(WordRow owner)
	{
		this.owner = owner;
	}

    @Override
	public void run()
	{
		owner.fadeTo(0);
	}
}
