/*
 * An actor that flies across the board along one word's slots. launch stores the slots and
 * direction and runs a 2-second Bezier slide past the stage edge, followed by returnHomeTask. draw
 * both renders the rocket and drives play: each frame, every slot the rocket has passed that is
 * still type 0 is activated, saved through SaveData and made to spawn particles. A trail of up to
 * 30 looping sprites is also drawn. notifyCompletedSlots collects the type-2 slots and gives them
 * to the screen's model. Slot handling in draw is skipped until launch has set the slots.
 */
package word.game.board;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Array;

import word.game.anim.BezierMoveAction;
import word.game.assets.Textures;
import word.game.tile.effect.ParticleSprite;
import word.game.board.widget.BoardCell;
import word.game.theme.Colors;
import word.game.flow.LevelScreen;
import word.game.data.SaveData;
import word.game.level2.WordDirection;

/**
 * Actor that moves along the slots of a word, revealing the slot cells it passes.
 * Letter sprites that trail the actor are kept in a list and drawn directly in draw().
 */
public class Rocket extends Actor
{
	/**
	 * Null until launch, which is why draw checks it.
	 */
	Array<BoardCell> slots;

	private TextureRegion rocketRegion;
	private TextureRegion particleRegion;
	public float homeX;
	public float homeY;

	LevelScreen context;

	// Lazily initialised the first time notifyCompletedSlots() runs.
	private Array<BoardCell> completedCells;

	// Trail sprites, at most 30, drawn every frame.
	Array<ParticleSprite> sprites = new Array<>();

	private WordDirection direction;
	/**
	 * Made once and reused by every launch.
	 */
	private Runnable returnHomeTask = new SlideInTask(this);

	public Rocket(LevelScreen screen)
	{
		context = screen;
		rocketRegion = Textures.rocket;
		setSize(rocketRegion.getRegionWidth(), rocketRegion.getRegionHeight());
		setOrigin(Align.center);
		setTouchable(Touchable.disabled);
		particleRegion = Textures.particle;
	}

    /**
     * Collects the slots whose cell type is 2 and hands them to the screen.
     */
	final void notifyCompletedSlots()
	{
		// Initialise on first call, clear for reuse afterward.
		if(completedCells == null) completedCells = new Array<>();
		else completedCells.clear();

		for(BoardCell slot : slots)
		{
			if(slot.cellData.getType() == 2)
				completedCells.add(slot);
		}

		// The same array object goes to the model on every call and is cleared at the next one.
		context.model.solveFilledWords(completedCells);
	}

	/**
	 * Static wrappers that let other classes in the package use the private sprite placement.
	 */
	static float spriteX(Rocket rocket, ParticleSprite sprite)
	{
		return rocket.spriteX(sprite);
	}

	static float spriteY(Rocket rocket, ParticleSprite sprite)
	{
		return rocket.spriteY(sprite);
	}

	private float spriteX(ParticleSprite sprite)
	{
		// offset centres the sprite on the rocket, and the cosine term pulls it one sprite width
		// back along the rotation. With width 60, a sprite 20 wide and rotation 0: offset 20,
		// result getX() - 20 + 20 = getX().
		float offset = (getWidth() - sprite.getWidth()) * 0.5F;
		return getX() - MathUtils.cos(getRotation() * MathUtils.degreesToRadians) * sprite.getWidth() + offset;
	}

	private float spriteY(ParticleSprite sprite)
	{
		float offset = (getHeight() - sprite.getHeight()) * 0.5F;
		return getY() - MathUtils.sin(getRotation() * MathUtils.degreesToRadians) * sprite.getHeight() + offset;
	}

	// First and last slots go from type 0 to type 2, inner slots from type 0 to type 4.
	private void activateSlot(int index)
	{
		// Only type-0 slots change. The end slots become 2 and inner slots become 4, so a 4-slot
		// word ends as 2, 4, 4, 2. A one-slot word takes the index-0 branch. Each change is also
		// saved by row and column.
		if(index == 0)
		{
			BoardCell first = this.slots.get(0);
			if(first.cellData.getType() != 0) return;
			first.cellData.setType(2);
			first.refreshType();
			SaveData.setCellType(first.cellData.getRow(), first.cellData.getColumn(), 2);
			return;
		}

		int count = this.slots.size;
		if(index == count - 1)
		{
			BoardCell last = slots.get(count - 1);
			if(last.cellData.getType() != 0) return;
			last.cellData.setType(2);
			last.refreshType();
			SaveData.setCellType(last.cellData.getRow(), last.cellData.getColumn(), 2);
			return;
		}

		BoardCell middle = slots.get(index);
		if(middle.cellData.getType() == 0)
		{
			middle.cellData.setType(4);
			middle.refreshType();
			SaveData.setCellType(middle.cellData.getRow(), middle.cellData.getColumn(), 4);
		}
	}

    @Override
	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);

		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		batch.draw(rocketRegion, getX(), getY(), getOriginX(), getOriginY(), rocketRegion.getRegionWidth(), rocketRegion.getRegionHeight(), getScaleX(), getScaleY(), getRotation());

		if(slots == null || slots.size <= 0) {} // nothing to animate
		else
		{
			for(int i = 0; i < this.slots.size; i++)
			{
				BoardCell slot = this.slots.get(i);

				Vector2 pos = slot.stagePosition();
				float px = pos.x;
				float py = pos.y;

				// ACROSS needs the rocket past the slot on both x and y; DOWN checks only y. An
				// activated slot is no longer type 0, so each slot fires once.
				if((direction == WordDirection.ACROSS && getX() > px && getY() > py)
						|| (direction == WordDirection.DOWN && getY() > py))
				{
					int type = slot.cellData.getType();
					if(type == 0)
					{
						activateSlot(i);
						slot.spawnParticles();
					}
				}
			}

			// Spawn/advance particle sprites.
			if(this.sprites.size < 30)
			{
				ParticleSprite newSprite = new ParticleSprite(particleRegion);
				this.sprites.add(newSprite);
			}

			for(int i = 0; i < this.sprites.size; i++)
			{
				ParticleSprite sprite = this.sprites.get(i);
				float sx = spriteX(sprite);
				float sy = spriteY(sprite);

				if(sprite.getScaleX() == 1.0F) sprite.setPosition(sx, sy);

				Color spriteColor = Colors.boardParticle;
				// The shared Colors.boardParticle object takes the rocket's alpha before it is
				// applied to the sprite.
				spriteColor.a = color.a;
				sprite.setColor(spriteColor);
				sprite.draw(batch);

				// A step of 0.05 takes a sprite from scale 1 down to zero in about 20 frames,
				// after which it restarts at the rocket.
				sprite.setScale(sprite.getScaleX() - 0.05F);
				if(sprite.getScaleX() <= 0.0F) sprite.setScale(1.0F);
			}
		}

		// Leaves the batch at full alpha.
		batch.setColor(color.r, color.g, color.b, 1.0F);
	}

    /**
     * Assigns the slots to pass over and starts the move along them.
     */
    public void launch(Array<BoardCell> slots, WordDirection direction)
    {
		this.slots = slots;
		this.direction = direction;

		// Path positions depend on word direction.
		BoardCell first = slots.get(0);
		Vector2 firstPos = first.stagePosition();

		BezierMoveAction slide = new BezierMoveAction();
		slide.setDuration(2.0F);
		slide.setInterpolation(Interpolation.sineIn);
		// The curve starts wherever the rocket is now, for example its home spot.
		slide.setStart(getX(), getY());

		if(direction == WordDirection.ACROSS)
		{
			// ACROSS puts both control points one cell width left of x 0, level with the first
			// slot and vertically centred on it. The path swings left first, then sweeps right to
			// end beyond the stage's right edge.
			float startX = -first.getWidth();
			float centreY = firstPos.y + (first.getHeight() - getHeight()) * 0.5F;
			slide.setFirstControl(startX, centreY);
			slide.setSecondControl(startX, centreY);
			float endX = getStage().getWidth() + getWidth();
			slide.setEnd(endX, centreY);
		}
		else
		{
			// DOWN puts both control points at the first slot's column centre at the current
			// height. The end point lies above the top of the stage.
			float startY = getStage().getHeight() + getHeight();
			float centreX = firstPos.x + (first.getWidth() - getWidth()) * 0.5F;
			slide.setFirstControl(centreX, getY());
			slide.setSecondControl(centreX, getY());
			slide.setEnd(centreX, startY);
		}

		RunnableAction action = new RunnableAction();
		action.setRunnable(returnHomeTask);
		// returnHomeTask runs only after the slide ends.
		addAction(new SequenceAction(slide, action));
    }
}
