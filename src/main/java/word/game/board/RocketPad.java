package word.game.board;

import b.a.a.h.a.a.o;

import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.s;
import com.badlogic.gdx.math.t;

import word.game.anim.TimedAction;
import word.game.assets.Textures;
import word.game.tile.effect.LetterSprite;
import word.game.board.widget.BoardCell;
import word.game.theme.Colors;
import word.game.flow.LevelScreen;
import word.game.data.SaveData;
import word.game.level2.WordDirection;

/**
 * Actor that moves along the slots of a word, revealing the slot cells it passes.
 * Letter sprites that trail the actor are kept in a list and drawn directly in draw().
 */
public class RocketPad extends b.a.a.h.a.b_2
{
	com.badlogic.gdx.utils.Array<BoardCell> slots;

	private q background;
	private q letterRegion;
	public float homeX;
	public float homeY;

	LevelScreen context;

	// Lazily initialised the first time notifyCompletedSlots() runs.
	private com.badlogic.gdx.utils.Array<BoardCell> completedCells;

	// Trail sprites, at most 30, drawn every frame.
	com.badlogic.gdx.utils.Array<LetterSprite> sprites = new com.badlogic.gdx.utils.Array<>();

	private WordDirection direction;
	private Runnable onClick = new SlideInTask(this);

	public RocketPad(LevelScreen screen)
	{
		context = screen;
		background = Textures.rocket;
		e(background.b(), background.a());
		c(1);
		a(b.a.a.h.a.j.disabled);
		letterRegion = Textures.particle;
	}

    /**
     * Collects the slots whose cell type is 2 and hands them to the screen.
     */
	final void notifyCompletedSlots()
	{
		// Initialise on first call, clear for reuse afterward.
		if(completedCells == null) completedCells = new com.badlogic.gdx.utils.Array<>();
		else completedCells.clear();

		for(BoardCell slot : slots)
		{
			if(slot.cellData.getType() == 2)
				completedCells.add(slot);
		}

		context.model.runCallbacks(completedCells);
	}

	static float spriteX(RocketPad board, LetterSprite sprite)
	{
		return board.spriteX(sprite);
	}

	static float spriteY(RocketPad board, LetterSprite sprite)
	{
		return board.spriteY(sprite);
	}

	private float spriteX(LetterSprite sprite)
	{
		float offset = (L() - sprite.r()) * 0.5F;
		return M() - t.a(G() * 0.017453292F) * sprite.r() + offset;
	}

	private float spriteY(LetterSprite sprite)
	{
		float offset = (B() - sprite.k()) * 0.5F;
		return N() - t.d(G() * 0.017453292F) * sprite.k() + offset;
	}

	// First and last slots go from type 0 to type 2, inner slots from type 0 to type 4.
	private void activateSlot(int index)
	{
		if(index == 0)
		{
			BoardCell first = this.slots.get(0);
			if(first.cellData.getType() != 0) return;
			first.cellData.setType(2);
			first.refreshType();
			SaveData.setCellType(first.cellData.getRow(), first.cellData.getColumn(), 2);
			return;
		}

		int count = this.slots.b;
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
	public void a(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha)
	{
		super.a(batch, parentAlpha);

		b.a.a.e.b_2 color = k();
		batch.a(color.J, color.K, color.L, color.M * parentAlpha);

		batch.a(background, M(), N(), D(), E(), background.b(), background.a(), H(), I(), G());

		if(slots == null || slots.b <= 0) {} // nothing to animate
		else
		{
			for(int i = 0; i < this.slots.b; i++)
			{
				BoardCell slot = this.slots.get(i);

				Vector2 pos = slot.resetTempVector();
				float px = pos.d;
				float py = pos.e;

				if((direction == WordDirection.ACROSS && M() > px && N() > py)
						|| (direction == WordDirection.DOWN && N() > py))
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
			if(this.sprites.b < 30)
			{
				LetterSprite newSprite = new LetterSprite(letterRegion);
				this.sprites.add(newSprite);
			}

			for(int i = 0; i < this.sprites.b; i++)
			{
				LetterSprite sprite = this.sprites.get(i);
				float sx = spriteX(sprite);
				float sy = spriteY(sprite);

				if(sprite.o() == 1.0F) sprite.b(sx, sy);

				b.a.a.e.b_2 spriteColor = Colors.boardParticle;
				spriteColor.M = color.M;
				sprite.a(spriteColor);
				sprite.a(batch);

				sprite.c(sprite.o() - 0.05F);
				if(sprite.o() <= 0.0F) sprite.c(1.0F);
			}
		}

		batch.a(color.J, color.K, color.L, 1.0F);
	}

    /**
     * Assigns the slots to pass over and starts the move along them.
     */
    public void launch(com.badlogic.gdx.utils.Array<BoardCell> slots, WordDirection direction)
    {
		this.slots = slots;
		this.direction = direction;

		// Path positions depend on word direction.
		BoardCell first = slots.get(0);
		Vector2 firstPos = first.resetTempVector();

		TimedAction slide = new TimedAction();
		slide.b(2.0F);
		slide.a(s.y);
		slide.setStart(M(), N());

		if(direction == WordDirection.ACROSS)
		{
			float startX = -first.L();
			float centreY = firstPos.e + (first.B() - B()) * 0.5F;
			slide.setFirstControl(startX, centreY);
			slide.setSecondControl(startX, centreY);
			float endX = J().u() + L();
			slide.setEnd(endX, centreY);
		}
		else
		{
			float startY = J().s() + B();
			float centreX = firstPos.d + (first.L() - L()) * 0.5F;
			slide.setFirstControl(centreX, N());
			slide.setSecondControl(centreX, N());
			slide.setEnd(centreX, startY);
		}

		o action = new o();
		action.a(onClick);
		a(new b.a.a.h.a.a.q(slide, action));
    }
}
