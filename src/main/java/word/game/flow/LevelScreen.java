/*
 * Builds and runs the screen for one crossword level. startLevel lays out the letter board, the
 * word row, the crossword grid and the hint buttons, adds the rotating board bonus, then animates
 * everything in and picks a tutorial. Player actions arrive through listener and task objects that
 * hold this screen, and the screen answers by spending hints or coins in Inventory, writing cell
 * and progress state to SaveData, and animating scene2d actors. LevelModel is created in show and
 * receives the board, word row and crossword as they are built, so show must run before
 * startLevel. Layout is chained, because each widget is placed relative to the ones built before
 * it.
 */
package word.game.flow;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import word.game.Game;
import word.game.anim.Interpolations;
import word.game.anim.BezierMoveAction;
import word.game.theme.Bonuses;
import word.game.theme.Colors;
import word.game.theme.Config;
import word.game.tasks.LevelModel;
import word.game.screen.DictionaryOpener;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.data.Inventory;
import word.game.platform.Localization;
import word.game.platform.Network;
import word.game.platform.Settings;
import word.game.level2.BoardLayout;
import word.game.h.LevelInfo;
import word.game.data.CrosswordWord;
import word.game.data.SaveData;
import word.game.pool.Pools;
import word.game.level.BurstActor;
import word.game.level.ComboBanner;
import word.game.level.FeedbackPanel;
import word.game.level.LevelStage;
import word.game.level.PulseButton;
import word.game.board.widget.Ufo;
import word.game.board.widget.BoardCell;
import word.game.board.widget.CrosswordBoard;
import word.game.board.widget.HintOverlay;
import word.game.board.widget.Monster;
import word.game.board.widget.FrameAnimationActor;
import word.game.tile.effect.Board;
import word.game.tile.effect.LetterTile;
import word.game.ui.MessageDialog;
import word.game.ui.ChoiceDialog;
import word.game.ui.RemoveAdsScreen;
import word.game.ui.BombVideoDialog;
import word.game.ui.WordQuizScreen;
import word.game.ui.popup.extra.ExtraWordsCompletePanel;
import word.game.ui.popup.extra.ExtraWordsIncompletePanel;
import word.game.bonus.wheel.RewardType;
import word.game.board.BonusButton;
import word.game.board.CountdownPanel;
import word.game.board.HintTrail;
import word.game.board.IdleTimer;
import word.game.board.Rocket;
import word.game.tile.WordRow;
import word.game.bonus.CoinPanel;
import word.game.level.tutorial.DiscTutorial;
import word.game.level.tutorial.HintTutorial;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;
import word.game.effect.OrbitPath;
import word.game.effect.Toggleable;
import word.game.effect.UiUtils;

public class LevelScreen extends GameScreen
	implements DictionaryOpener
{
	/**
	 * Sits just above the letter board, and its top edge is the anchor for the crossword, combo
	 * banner, combo label and feedback panel, so it must exist before any of those are placed.
	 */
	private WordRow wordRow;

	public LevelModel model;

	public Board levelBoard;

	CrosswordBoard crossword;
	/**
	 * Created in show and kept hidden until refreshBoardTheme attaches it to the letter board.
	 * restoreProgress and resetCombo move it between combo levels, and render feeds the screen
	 * offset into its shader.
	 */
	public word.game.l.d.ComboGlowEffect darkOverlay;
	LevelStage levelStage;

	private Rocket rocketPad;
	BombVideoDialog bombOfferDialog;
	public MessageDialog bonusBar;
	public PulseButton pulseButton;

	private ImageButton shuffleButton;

	private HintOverlay hintOverlay;

	FeedbackPanel feedbackPanel;

	private WordQuizScreen quizScreen;
	private ExtraWordsIncompletePanel incompletePanel;

	private ExtraWordsCompletePanel completePanel;
	public ComboBanner comboBanner;

	private BurstActor burstActor;

	Ufo blastTool;

	/**
	 * Set by maybeTriggerBonus on every startLevel. It stays false unless a board bonus was
	 * actually picked for this level.
	 */
	public boolean bonusTriggered;
	/**
	 * Index into Bonuses.enabledBoosters of the bonus chosen last. It is reset to -1 before
	 * wrapping, so after maybeTriggerBonus it holds a key from 0 to size-1.
	 */
	public int bonusIndex;

	Label goldPopup;

	RemoveAdsScreen removeAdsScreen;

	/**
	 * Callback objects are built once per screen with a reference to this screen. Several public
	 * fields below alias these same instances instead of creating new ones.
	 */
	private Ufo.Listener blastListener = new BlastToolListener(this);
	public Runnable bombRemoveTask = new BombRemoveTask(this);
	Toggleable bombVideoReward = new BombVideoRewardListener(this);
	Runnable bombFailTask = new BombFailTask(this);

	Runnable showResultTask = new ShowResultRunnable(this);
	private Runnable updateTask = new ScreenUpdateTask(this);
	Runnable refreshTask = new ScreenRefreshTask(this);
	public Runnable removeTutorialTask = new TutorialRemoveTask(this);
	private Runnable panelShowTask = new PanelShowTask(this);
	Runnable stopTask = new ScreenStopTask(this);
	public ChangeListener inputListener = new ReturnToMapListener(this);
	public Image flyingIcon;

	public OrbitPath orbitPath;

	private DelayAction delayAction;

	private SequenceAction sequenceAction;

	private RunnableAction callbackAction;
	/**
	 * Bonus words found outside the grid. startLevel sets it to 0, and restoreProgress then loads
	 * the saved count.
	 */
	public int extraWordCount;

	/**
	 * Field initialisers run in declaration order, so these aliases point at the instances already
	 * assigned above. Replacing one of the originals later does not update its alias.
	 */
	public Runnable tutorialFinish = removeTutorialTask;
	public Runnable onTutorialDismissed = removeTutorialTask;
	public Runnable onHintButtonHidden = bombRemoveTask;
	public Runnable onAdClosed = refreshTask;
	public Runnable onDismiss = stopTask;
	public Toggleable adRewardAction = bombVideoReward;
	public Runnable explodeBombAction = new BombExplodeTask(this);
	public Runnable idleAction = new IdleNudgeTask(this);
	public Toggleable flyingIconToggle = new FlyingIconToggle(this);
	/**
	 * Assigned in show from the new model's resetTask, so it stays null until show has run.
	 */
	public Runnable bombRetryAction;

	public Board boardView;
	public MessageDialog failDialog;
	public Actor resultActor;
	public Actor spinner;
	public Actor menuActor;
	private Label comboLabel;

	public int score;
	/**
	 * Child index used when inserting the bomb offer dialog. With the default Integer.MAX_VALUE,
	 * Group.addActorAt appends the dialog as the topmost child.
	 */
	public int dialogIndex = Integer.MAX_VALUE;

	public LevelScreen(Game game)
	{
		super(game);
	}

	/**
	 * Finds a word that can take a rocket and returns null when none is found. On success it
	 * blocks all stage input, marks and saves the word, raises the rocket above the letter board,
	 * and starts the launch over that word's cells. The caller refunds coins on a null result.
	 */
	private CrosswordWord activateRocket()
	{
		CrosswordWord newRocket = model.levelInfo.getLayout().findAvailableWord(crossword);
		if (newRocket == null) return null;

		uiStage.getRoot().setTouchable(Touchable.disabled);

		newRocket.launched = true;
		SaveData.saveRocket(newRocket.wordIndex);

		// The rocket flies across the board, so it must draw above the letter board. It is only
		// moved up when it is not already above it.
		if (rocketPad.getZIndex() <= levelBoard.getZIndex()) {
			rocketPad.setZIndex(levelBoard.getZIndex()+1);
		}

		Array<BoardCell> cells = crossword.cellsOf(newRocket);

		rocketPad.launch(cells, newRocket.direction);

		if (!Config.soundOff) game.assets.get("sfx/rocket.mp3", Sound.class).play(1.0f);

		return newRocket;
	}

	/**
	 * Re-attaches the combo overlay to the current letter board before theming, because levelBoard
	 * may be newly built for this level.
	 */
	private void refreshBoardTheme()
	{
		if (darkOverlay != null) {
			darkOverlay.attachTo(levelBoard);
			darkOverlay.show();
		}

		levelBoard.setTheme(Config.getTheme(model.levelInfo.level));
	}

	/**
	 * Hint buttons unlock by level, and the level number here is 0-based (the status bar shows
	 * level+1). Each button is locked below its threshold and unlocked only on the exact threshold
	 * level. Above the threshold nothing is changed. For example, at level 3 the single hint stays
	 * as it was, the finger hint unlocks and the multi hint is locked.
	 */
	private void updateBonusLocks()
	{
		int currentLevel = model.levelInfo.level;

		if (currentLevel < 2) {
			singleHintButton.applyLock(true);
		} else if (currentLevel == 2) {
			singleHintButton.clearLock();
		}

		if (currentLevel < 3) {
			fingerHintButton.applyLock(true);
		} else if (currentLevel == 3) {
			fingerHintButton.clearLock();
		}

		if (currentLevel < 4) {
			multiHintButton.applyLock(true);
		} else if (currentLevel == 4) {
			multiHintButton.clearLock();
		}

		if (currentLevel < 10) {
			rocketSlot.applyLock(false);
		} else if (currentLevel == 10) {
			rocketSlot.clearLock();
		}
	}

	public final void returnToMap()
	{
		game.setScreen(new MapScreen(game));
	}

	/**
	 * Resets the status bar and parks the banner just off the left edge, at x = -width, which is
	 * the position fadeOutBoard treats as hidden.
	 */
	final void hideComboBanner()
	{
		if (comboBanner != null) {
			topBar.statusBar.reset();
			comboBanner.setX(-comboBanner.getWidth());
		}
	}

	/**
	 * Restores a level resumed from save. The banner is created first because the combo branch
	 * below uses it.
	 */
	public final void restoreProgress()
	{
		ensureComboBanner();

		// The banner and overlay show one less than the stored combo. A saved combo of 3 sets the
		// model to 3 and the banner and overlay to 2, while a saved combo of 1 shows neither.
		int combo = SaveData.getCombo();
		if (combo > 0) {

			model.levelInfo.combo = combo;

			model.setCombo(combo);

			if (--combo > 0) {

				if (comboBanner != null) {
					// Keeps the bonus bar above the banner, which was just added to the stage on
					// top.
					if (bonusBar != null) bonusBar.setZIndex(comboBanner.getZIndex()+1);
					comboBanner.updateCombo(combo);
				}

				if (darkOverlay != null) darkOverlay.jumpToLevel(combo);
			}
		}

		model.restoreWords(SaveData.getFoundWords());

		extraWordCount = SaveData.getExtraWordCount();

		if (extraWordCount > 0) {
			topBar.statusBar.setCount(extraWordCount);
		}
	}

	/**
	 * Gives the last reveal animation half a second before the model's finish task runs. The
	 * action is attached to the crossword, so it only runs while the crossword is on the stage.
	 */
	public final void playDelayedAction()
	{
		crossword.addAction(new SequenceAction(Actions.delay(0.5f),
				Actions.run(model.finishTask)));
	}

	/**
	 * Places the bomb bonus on a hidden cell, or restores its saved countdown. It does nothing
	 * once SaveData records the bomb as cleared.
	 */
	private void applyBombBonus()
	{
		if (!SaveData.isBombCleared()) {
			if (crossword.bomb == null) {
				BoardCell cell = crossword.findHiddenCell((BoardCell) null);
				if (cell != null) {
					cell.state.setType(5);
					cell.refreshType();
					crossword.bomb.setMovesLeft(model.levelInfo.getLayout().getWordTexts(false).length);
					SaveData.setCellType(cell.state.getRow(), cell.state.getColumn(), 5);
				}
			} else {
				int count = SaveData.getBombCounter();
				crossword.bomb.setMovesLeft(count);
				// A saved countdown of zero means the bomb already ran out. The timeout task is
				// scheduled half a second after start so the level has time to appear first.
				if (count == 0) {
					DelayAction delay = Actions.delay(0.5f);
					RunnableAction run = Actions.run(new BombTimeoutTask(this));
					uiStage.addAction(new SequenceAction(delay, run));
				}
			}

			// Raises the bomb's parent to index columns*rows-1; on a 6 by 5 grid that is index 29.
			if (crossword.bomb != null) crossword.bomb.getParent().setZIndex(model.levelInfo.getLayout().columns * model.levelInfo.getLayout().rows - 1);
		}
	}

	/**
	 * Builds the banner once, hidden and parked left of the screen at the word row's height. It is
	 * added on top of the stage, so the bomb offer dialog, if present, is moved above it again.
	 */
	private void ensureComboBanner()
	{
		if (comboBanner == null) {
			comboBanner = new ComboBanner(this);
			comboBanner.setVisible(false);

			comboBanner.setX(-comboBanner.getWidth());
			comboBanner.setY(wordRow.getY());

			uiStage.addActor(comboBanner);

			if (bombOfferDialog != null) bombOfferDialog.setZIndex(comboBanner.getZIndex()+1);
		}
	}

	/**
	 * Same pattern as applyBombBonus: a new gold pack's value is the number of words in the
	 * layout, and a restored pack takes the saved amount.
	 */
	private void applyGoldBonus()
	{
		if (!SaveData.isGoldCollected()) {
			if (crossword.goldPack == null) {
				BoardCell cell = crossword.findHiddenCell((BoardCell) null);
				if (cell != null) {
					cell.state.setType(6);
					cell.refreshType();
					crossword.goldPack.setValue(model.levelInfo.getLayout().getWordTexts(false).length);
					SaveData.setCellType(cell.state.getRow(), cell.state.getColumn(), 6);
				}
			} else {
				int count = SaveData.getGoldAmount();
				crossword.goldPack.setValue(count);
			}
		}
	}

	/**
	 * A new monster is only recorded on a hidden cell. An existing one is re-placed on its cell
	 * with the same formula moveMonster uses, and raised to index crossword.getChildren().size so
	 * it draws above the cells.
	 */
	private void applyMonsterBonus()
	{
		if (!SaveData.isMonsterDefeated()) {
			Monster monster = crossword.monster;
			if (monster == null) {
				BoardCell cell = crossword.findHiddenCell((BoardCell) null);
				if (cell != null) {
					cell.state.setType(8);
					cell.refreshType();
					SaveData.setCellType(cell.state.getRow(), cell.state.getColumn(), 8);
				}
			} else {
				monster.setX(monster.cell.getX()+(monster.cell.getWidth() * 0.5f - monster.getWidth() * monster.getScaleX() * 0.407051f));
				monster.setY(monster.cell.getY()+(monster.cell.getHeight() * 0.1f));
				monster.setZIndex(crossword.getChildren().size);
			}
		}
	}

	/**
	 * Slides the top bar down by its own height; it must start at uiStage height, as show and
	 * startLevel set it. The remaining widgets appear in waves 0.1s apart: the crossword at 0.2s,
	 * the countdown at 0.3s, then three more waves. With a countdown the waves are 0.4, 0.5 and
	 * 0.6s, otherwise 0.3, 0.4 and 0.5s. updateTask runs when the last button has appeared.
	 */
	private void animateLevelIn()
	{
		CoinPanel panel = topBar.counter;
		panel.getColor().a = 1.0f;
		panel.setVisible(true);
		// The coin counter must still be a child of the top bar, because it moves with the bar's
		// slide. Otherwise this throws.
		if (panel.getParent() != topBar) {
			throw new RuntimeException("a");
		}
		topBar.addAction(Actions.moveBy(0, -topBar.getHeight(), 0.2f, Interpolations.slideIn));

		float delay = 0.2f;
		UiUtils.appear(crossword, 0.2f, null);
		if (videoCountdown != null) {
			delay = 0.3f;
			UiUtils.appear(videoCountdown, 0.3f, null);
		}

		delay += 0.1f;
		UiUtils.appear(rocketSlot, delay, null);
		UiUtils.appear(rocketPad, delay, null);
		UiUtils.appear(singleHintButton, delay, null);
		UiUtils.appear(levelBoard, delay, null);

		delay += 0.1f;
		UiUtils.appear(pulseButton, delay, null);
		UiUtils.appear(multiHintButton, delay, null);

		delay += 0.1f;
		UiUtils.appear(shuffleButton, delay, null);
		UiUtils.appear(fingerHintButton, delay, updateTask);
	}

	/**
	 * Marks a hidden cell with the blast tool's type and links the tool to it, then blocks input
	 * during the flight; blastListener receives the result. It does nothing without a tool, and a
	 * board with no hidden cell leaves input untouched.
	 */
	final void startBlast()
	{
		if (blastTool == null) return;

		BoardCell cell = crossword.findHiddenCell((BoardCell) null);
		if (cell != null) {
			cell.state.setType(7);
			cell.extraActor = blastTool;

			uiStage.getRoot().setTouchable(Touchable.disabled);

			blastTool.flyTo(cell, blastListener);
		}
	}

	/**
	 * Tutorial ids 2 to 7 are what completeTutorial passes to SaveData.completeTutorial. Each show
	 * method sets the id before the overlay is added. The disc overlay starts fully transparent
	 * and shows a swipe over the level's words.
	 */
	private void showDiscTutorial()
	{
		overlay = new DiscTutorial(this, levelBoard);

		overlay.id = 2;
		uiStage.addActor(overlay);

		overlay.getColor().a = 0;
		overlay.pointAt(levelBoard, TutorialOverlay.TutorialStyle.DISC);
		((DiscTutorial)overlay).showSwipe(levelBoard, model.levelInfo.getLayout().getWordTexts(true));
	}

	private void showShuffleTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 3;
		uiStage.addActor(overlay);

		overlay.pointAt(shuffleButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.setHandAngle(180);
		overlay.setMessage(Localization.getText("shuffle_tutorial"));
		// Moves the message box so its top lines up with the letter board's top edge, which keeps
		// the text clear of the shuffle button.
		overlay.messageBox.setY(levelBoard.getY() + levelBoard.getHeight() - overlay.messageBox.getHeight());
	}

	private void showRandomHintTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 4;
		uiStage.addActor(overlay);

		overlay.pointAt(singleHintButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.setHandAngle(0);
		overlay.setMessage(Localization.getText("single_random_hint_tutorial"));
	}

	private void showFingerTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 5;
		uiStage.addActor(overlay);

		overlay.pointAt(fingerHintButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.setHandAngle(0);
		overlay.setMessage(Localization.getText("finger_hint_tutorial"));
	}

	private void showMultiHintTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 6;
		uiStage.addActor(overlay);

		overlay.pointAt(multiHintButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.setHandAngle(0);
		overlay.setMessage(Localization.getText("multi_random_hint_tutorial"));
		// The message box here sits just above the letter board, above the multi hint button the
		// hand points at.
		overlay.messageBox.setY(levelBoard.getY() + levelBoard.getHeight());
	}

	private void showRocketTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 7;
		uiStage.addActor(overlay);

		overlay.pointAt(rocketSlot, TutorialOverlay.TutorialStyle.DISC);
		overlay.setHandAngle(180);
		overlay.setMessage(Localization.getText("rocket_hint_tutorial"));

		// Lifts the rocket above its slot so the overlay's cutout shows it.
		rocketPad.setZIndex(rocketSlot.getZIndex()+1);
	}

	/**
	 * Creates the crossword once and hands it to the model, then re-themes and re-lays it out for
	 * each layout. The width is the stage width less a 3% margin on each side, so 720 gives 676.8.
	 */
	private void buildBoard(BoardLayout layout)
	{
		if (crossword == null) {
			crossword = new CrosswordBoard();
			uiStage.addActor(crossword);

			model.setCrossword(crossword);
		}

		crossword.setTheme(Config.getTheme(model.levelInfo.level));
		crossword.setCellColor(Colors.boardColor(model.levelInfo.level));

		float h = availableHeight();	

		crossword.setup(layout, this, uiStage.getWidth()-uiStage.getWidth() * 0.03f * 2, h);
		crossword.setOrigin(Align.center);
		crossword.setX((uiStage.getWidth()-crossword.getWidth()) * 0.5f);

		// Centres the grid vertically in the gap between the word row's top and the top bar's
		// bottom. With a 1280 stage, a 100 top bar, a word row top at 500 and a grid 600 high, y =
		// 500 + (680 - 600) / 2 = 540.
		float mid = wordRow.getY() + wordRow.getHeight();
		float freeSpaceAbove = uiStage.getHeight() - topBar.getHeight() - mid;
		crossword.setY(mid + (freeSpaceAbove - crossword.getHeight()) * 0.5f);

		// The grid draws just under the letter board, and the top bar draws over the grid, so an
		// oversized grid slides beneath the bar.
		crossword.setZIndex(levelBoard.getZIndex()-1);
		topBar.setZIndex(crossword.getZIndex()+1);
	}

	/**
	 * Credits the coins first, then converts the cell's centre into the coin counter's
	 * coordinates, so the coin effect starts on the cell and ends at the counter.
	 */
	private void awardCoins(BoardCell cell, int amount)
	{
		Inventory.setCoins(Inventory.getCoins() + amount);

		CoinPanel panel = topBar.counter;

		Vector2 c = new Vector2(cell.getWidth() * 0.5f, cell.getHeight() * 0.5f);
		cell.localToActorCoordinates(panel, c);

		topBar.counter.spawnEffects(amount, c.x, c.y, null);
	}

	/**
	 * Spends one hint of the chosen kind. When its stock is zero it charges coins instead: 50 for
	 * single, 200 for multi, 100 for finger and rocket. When there is no target it refunds the
	 * coins and re-enables input. For example, with 120 coins and no single hints the balance
	 * drops to 70, and if pickRandomCell returns null it goes back to 120.
	 */
	void handleRevealReward(RewardType reward)
	{
		uiStage.getRoot().setTouchable(Touchable.disabled);

		pauseIdleTimer();
		
		int remaining;
		boolean success = true;
		int coins = Inventory.getCoins();

		if (reward == RewardType.SINGLE_RANDOM_REVEAL) {

			remaining = Inventory.getSingleHints();
			if (remaining == 0) {
				if (coins >= 50) {
					coins -= 50;
					Inventory.setCoins(coins);
					topBar.counter.updateScoreLabel(coins);
				} else {
					success = false;
				}
			}

			if (success) {
				if (crossword.pickRandomCell(singleHintButton) == null) {
					if (remaining == 0) {
						Inventory.setCoins(coins + 50);
						topBar.counter.updateScoreLabel(coins + 50);
					}
					uiStage.getRoot().setTouchable(Touchable.enabled);
				} else {

					// Stock is only reduced when the hint was not paid with coins. A zero stock
					// stays zero and the button keeps showing its price.
					if (remaining > 0) {
						remaining--;
						Inventory.setSingleHints(remaining);
					}
	
					singleHintButton.setStock(remaining);
				}
			}
		} else if (reward == RewardType.MULTI_RANDOM_REVEAL) {

			remaining = Inventory.getMultiHints();
			if (remaining == 0) {
				if (coins >= 200) {
					coins -= 200;
					Inventory.setCoins(coins);
					topBar.counter.updateScoreLabel(coins);
				} else {
					success = false;
				}
			}

			if (success) {
				if (crossword.revealRandomCells(multiHintButton, model.levelInfo.level) <= 0) {
					if (remaining == 0) {
						Inventory.setCoins(coins + 200);
						topBar.counter.updateScoreLabel(coins + 200);
					}
					uiStage.getRoot().setTouchable(Touchable.enabled);
				} else {

					if (remaining > 0) {
						remaining--;
						Inventory.setMultiHints(remaining);
					}
	
					multiHintButton.setStock(remaining);
				}
			}
		} else if (reward == RewardType.FINGER_REVEAL) {
			remaining = Inventory.getFingerHints();

			if (remaining == 0) {
				if (coins >= 100) {
					coins -= 100;
					Inventory.setCoins(coins);
					topBar.counter.updateScoreLabel(coins);
				} else {
					success = false;
				}
			}

			if (success) {
				// The finger hint does not consume stock here. It only opens the selection
				// overlay, and useFingerHint takes the stock when the player picks a cell.
				crossword.setSelecting(true);

				if (hintOverlay == null) {
					TextureAtlas releaseAtlas = game.assets.get(AssetLoader.atlasPath, TextureAtlas.class);
					hintOverlay = new HintOverlay(uiStage.getWidth(), uiStage.getHeight(), releaseAtlas.findRegion("close"), fingerHintButton, crossword, this);
				}

				hintOverlay.setVisible(true);
				uiStage.addActor(hintOverlay);

				// The crossword is raised over the dimming overlay so its cells stay visible and
				// tappable.
				crossword.setZIndex(hintOverlay.getZIndex()+1);
				hintOverlay.show();
			}
		} else if (reward == RewardType.ROCKET_REVEAL) {

			remaining = Inventory.getRocketHints();
			if (remaining == 0) {
				if (coins >= 100) {
					coins -= 100;
					Inventory.setCoins(coins);
					topBar.counter.updateScoreLabel(coins);
				} else {
					success = false;
				}
			}

			if (success) {
				if (activateRocket() == null) {
					if (remaining == 0) {
						Inventory.setCoins(coins + 100);
						topBar.counter.updateScoreLabel(coins + 100);
					}
					showToast(Localization.getText("not_available_for_rocket"));
					uiStage.getRoot().setTouchable(Touchable.enabled);
				} else {
					if (remaining > 0) {
						remaining--;
						Inventory.setRocketHints(remaining);
					}

					rocketSlot.setStock(remaining);
				}
			}
		}

		// Only reached when coins were short. A ready rewarded video is then offered as an
		// alternative.
		if (!success) {
			Settings settings = game.settings;
			if (settings != null && settings.isVideoReady()) {
				offerFreeHints(false);
			}
		}
	}

	/**
	 * The tile font colours are static styles shared by all tiles, so they are set before setWord
	 * creates or restyles tiles. The board itself is built once and sits 5% of its height above
	 * the bottom on small screens, otherwise 10%.
	 */
	private void showLetters(char[] letters)
	{
		LetterTile.idleStyle.fontColor = Colors.primaryWheelColor(model.levelInfo.level);
		LetterTile.activeStyle.fontColor = Colors.secondaryWheelColor(model.levelInfo.level);

		if (levelBoard == null) {
			levelBoard = new Board();
			levelBoard.setScreen(this);
			boardView = levelBoard;
			levelBoard.setOrigin(Align.center);
			levelBoard.setX((uiStage.getWidth()-levelBoard.getWidth()) * 0.5f);
			if (UiUtils.isSmallScreen()) {
				levelBoard.setY(levelBoard.getHeight() * 0.05f);
			} else {
				levelBoard.setY(levelBoard.getHeight() * 0.1f);
			}

			levelBoard.setListener(model);
			model.setBoard(levelBoard);

			uiStage.addActor(levelBoard);
		}

		levelBoard.setBackgroundColor(Colors.wheelColor(model.levelInfo.level));
		levelBoard.setWord(letters);
	}

	/**
	 * Flies a coin from the left end of the combo banner to the top bar's centre along a cubic
	 * Bezier, then DelayedCallbackTask gets the amount and onDone. comboBanner must already exist,
	 * because the start point is read from it. For example, a 720-wide stage starts at x 36 and
	 * ends at x 360 minus half the icon width.
	 */
	public final void flyIcon(final Runnable onDone, final int amount)
	{
		if (flyingIcon == null) {
			flyingIcon = new Image(Textures.coin);
			flyingIcon.setVisible(false);
			uiStage.addActor(flyingIcon);
		}

		float screenWidth = uiStage.getWidth();

		float halfIconWidth = flyingIcon.getWidth() * 0.5f;
		float startX = 0.05f * screenWidth;
		float startY = comboBanner.getY() + (comboBanner.getHeight() - flyingIcon.getHeight()) * 0.5f;

		float endX = (screenWidth * 0.5f) - halfIconWidth;
		float endY = topBar.getY() + topBar.getHeight() * 0.5f;

		// Two control points of the flight curve
		float control1X, control1Y, control2X, control2Y;
		// Picks one of two curve shapes at random. The first bends through the banner's height and
		// mid-screen. The second leaves straight up from the start and arrives level with the end.
		if (MathUtils.randomBoolean()) {
			control1X = screenWidth * 0.25f;
			control1Y = comboBanner.getY();
			control2X = screenWidth * 0.5f;
			control2Y = comboBanner.getY() + (endY - comboBanner.getY()) * 0.5f;
		} else {
			control1X = startX;
			control1Y = startY + (endY - startY) * 0.5f;
			control2X = startX + (endX - startX) * 0.5f;
			control2Y = endY;
		}

		flyingIcon.setColor(Colors.coinTint);

		BezierMoveAction transform = new BezierMoveAction();
		transform.setDuration(0.7f);
		transform.setInterpolation(Interpolations.flight);
	
		transform.setStart(startX, startY);
		transform.setFirstControl(control1X, control1Y);
		transform.setSecondControl(control2X, control2Y);
		transform.setEnd(endX, endY);

		RunnableAction r = new RunnableAction();
		r.setRunnable(new DelayedCallbackTask(this, amount, onDone));

		SequenceAction seq = new SequenceAction();
		seq.addAction(transform);
		seq.addAction(r);

		flyingIcon.setPosition(startX, startY);
		flyingIcon.setVisible(true);
		flyingIcon.addAction(seq);
	}

	/**
	 * Reverses animateLevelIn: it slides the banner out if any of it is on screen, lifts the top
	 * bar away, and fades the widgets in waves 0.1s apart starting at 0.3s. onDone is attached to
	 * the last button, so it runs after the final fade.
	 */
	private void fadeOutBoard(Runnable onDone)
	{
		if (comboBanner != null && comboBanner.getX() + comboBanner.getWidth() > 0) {
			comboBanner.slideOut();
		}

		topBar.addAction(Actions.moveBy(0, topBar.getHeight(), 0.2f, Interpolations.slideOut));

		float delay = 0.3f;
		UiUtils.disappear(crossword, 0.3f, null);
		if (videoCountdown != null) {
			delay = 0.4f;
			UiUtils.disappear(videoCountdown, 0.4f, null);
		}

		delay += 0.1f;
		UiUtils.disappear(rocketSlot, delay, null);
		UiUtils.disappear(rocketPad, delay, null);
		UiUtils.disappear(singleHintButton, delay, null);
		UiUtils.disappear(levelBoard, delay, null);
		if (darkOverlay != null) darkOverlay.addAction(Actions.sequence(Actions.delay(delay), Actions.fadeOut(0.1f)));
	
		delay += 0.1f;
		UiUtils.disappear(pulseButton, delay, null);
		UiUtils.disappear(multiHintButton, delay, null);

		delay += 0.1f;
		UiUtils.disappear(shuffleButton, delay, null);
		UiUtils.disappear(fingerHintButton, delay, onDone);
	}

	/**
	 * Height between the top bar's bottom and the word row's top. With a 1280 stage, a 100 bar and
	 * a word row top at 500, the result is 680.
	 */
	private float availableHeight()
	{
		float h = uiStage.getHeight() - topBar.getHeight();

		float midArea = wordRow.getY() + wordRow.getHeight();
		h = h - midArea;

		return h;
	}

	/**
	 * Board-bonus tutorials take priority in the order bomb, gold, monster, each shown only until
	 * SaveData marks it seen. Otherwise, on levels up to 10, the saved step must match the level.
	 * Step 3 on level 2, for example, shows the random hint tutorial, and a mismatch shows
	 * nothing.
	 */
	final void showTutorialStep()
	{
		if (crossword.bomb != null && !SaveData.isBombTutorialShown()) {
			overlay = new MessageTutorial(this);
			uiStage.addActor(overlay);

			overlay.holeScale = 1.3f;

			overlay.pointAt(crossword.bomb, TutorialOverlay.TutorialStyle.DISC);
			overlay.setMessage(Localization.getText("bomb_tutorial"));
			((MessageTutorial)overlay).setButtonText(Localization.getText("got_it"));
			// The overlay gets no close callback; these tutorials finish through their button
			// listener and onFinish callbacks instead.
			overlay.setOnClose((Runnable) null);

			overlay.onFinish = new BombTutorialDoneCallback(this);
			((MessageTutorial)overlay).setButtonListener(new BombTutorialButtonListener(this));
		} else if (crossword.goldPack != null && !SaveData.isGoldTutorialShown()) {
			overlay = new MessageTutorial(this);
			uiStage.addActor(overlay);

			overlay.holeScale = 1.5f;

			overlay.pointAt(crossword.goldPack, TutorialOverlay.TutorialStyle.DISC);
			overlay.setMessage(Localization.getText("goldpack_tutorial"));	
			((MessageTutorial)overlay).setButtonText(Localization.getText("got_it"));
			overlay.setOnClose((Runnable) null);

			overlay.onFinish = new GoldTutorialDoneCallback(this);
			((MessageTutorial)overlay).setButtonListener(new GoldTutorialButtonListener(this));
		} else if (crossword.monster != null && !SaveData.isMonsterTutorialShown()) {
			overlay = new MessageTutorial(this);
			uiStage.addActor(overlay);

			overlay.holeScale = 1.3f;

			overlay.pointAt(crossword.monster, TutorialOverlay.TutorialStyle.DISC);
			overlay.setMessage(Localization.getText("monster_tutorial"));
			((MessageTutorial)overlay).setButtonText(Localization.getText("got_it"));
			((MessageTutorial)overlay).setOnClose((Runnable) null);

			overlay.onFinish = new MonsterTutorialDoneCallback(this);
			((MessageTutorial)overlay).setButtonListener(new MonsterTutorialButtonListener(this));
		} else {
	
			int level = model.levelInfo.level;

			if (level > 10) return;

			int tipStep = SaveData.getTutorialStep();

			if (tipStep == 1 && level == 0) {
				showDiscTutorial();
			} else if (tipStep == 2 && level == 1) {
				showShuffleTutorial();
			} else if (tipStep == 3 && level == 2) {
				showRandomHintTutorial();
			} else if (tipStep == 4 && level == 3) {
				showFingerTutorial();
			} else if (tipStep == 5 && level == 4) {
				showMultiHintTutorial();
			} else if (tipStep == 6 && level == 10) {
				showRocketTutorial();
			}
		}
	}

	/**
	 * Completes only hint-style tutorials, which differ from completeTutorial by the type check.
	 * Both record the overlay id and dismiss through removeTutorialTask.
	 */
	public final void completeHintTutorial()
	{
		if (overlay != null && overlay instanceof HintTutorial) {
			SaveData.completeTutorial(overlay.id);
			((HintTutorial)overlay).dismiss(removeTutorialTask, true);
		}
	}

	public final void completeTutorial()
	{
		if (overlay != null) {
			SaveData.completeTutorial(overlay.id);
			overlay.dismiss(removeTutorialTask, true);
		}
	}

	/**
	 * The word row is built once, just above the letter board with a gap of 5% of its own height,
	 * so the letter board must exist first. It is re-themed for each level.
	 */
	private void showWordRow()
	{
		if (wordRow == null) {
			wordRow = new WordRow(this);
			wordRow.setY(levelBoard.getY() + levelBoard.getHeight() + wordRow.getHeight() * 0.05f);

			uiStage.addActor(wordRow);
			model.setWordRow(wordRow);
		}

		wordRow.setTheme(Config.getTheme(model.levelInfo.level));
	}

	/**
	 * Built once at the left margin, level with the letter board's bottom. The name "shuffle" lets
	 * the button be looked up by name.
	 */
	private void initShuffle()
	{
		if (shuffleButton == null) {
			shuffleButton = new ImageButton(new TextureRegionDrawable(Textures.shuffle), new TextureRegionDrawable(Textures.shufflePressed));
			shuffleButton.setOrigin(Align.center);
			shuffleButton.setTransform(true);

			shuffleButton.setX(uiStage.getWidth() * 0.03f);
			shuffleButton.setY(levelBoard.getY());

			uiStage.addActor(shuffleButton);
			UiUtils.caption(shuffleButton, Localization.getText("shuffle"), Align.center, game.assets);

			shuffleButton.setName("shuffle");
			shuffleButton.addListener(new ShuffleClickListener(this));
		}
	}

	/**
	 * Sits above whichever of the letter board and crossword is higher. It is not added to the
	 * stage here, so callers add it when needed.
	 */
	private void buildFeedbackPanel()
	{
		feedbackPanel = new FeedbackPanel(this);
		feedbackPanel.setX((uiStage.getWidth()-feedbackPanel.getWidth()) * 0.5f);
		feedbackPanel.setZIndex(Math.max(levelBoard.getZIndex(), crossword.getZIndex()) + 1);
	}

	private void buildBurst()
	{
		burstActor = new BurstActor();
		burstActor.setX((uiStage.getWidth()-burstActor.getWidth()) * 0.5f);

		// Centres the burst vertically within the header texture's height, then shifts it up by
		// 10% of that height.
		float mid = Textures.header.getRegionHeight() * 0.1f;
		float freeSpaceAbove = Textures.header.getRegionHeight() - burstActor.getHeight();
		freeSpaceAbove *= 0.5f;
		burstActor.setY(mid + freeSpaceAbove);

		uiStage.addActor(burstActor);
	}

	/**
	 * Bonuses start on 0-based level 14 and then come every fifth level: 14, 19, 24 and so on. 20
	 * gives (20-14) % 5 = 1, so it is skipped. The loop ends once an enabled entry is found, which
	 * the check above ensures exists.
	 */
	private void maybeTriggerBonus()
	{
		bonusTriggered = false;

		int level = model.levelInfo.level;

		if (level < 14) return;

		level = level - 14;
		if (level % 5 != 0) return;

		boolean enabled = false;

		for (int i : Bonuses.enabledBoosters.keySet()) {
			if (Bonuses.enabledBoosters.get(i)) {
				enabled = true; break;
			}
		}

		if (!enabled) return;

		bonusIndex = SaveData.getLastBonusIndex();

		// Wraps before stepping, so with four bonuses a last index of 3 becomes -1 and the loop
		// tries index 0 first.
		if (bonusIndex == Bonuses.enabledBoosters.size() - 1) bonusIndex = -1;

		// Cycle to the next enabled bonus after the last one used
		while (true) {
			bonusIndex++;

			if (Bonuses.enabledBoosters.get(bonusIndex)) {
				if (bonusIndex == 0) {
					createBlastTool();
				} else if (bonusIndex == 1) {
					applyBombBonus();
				} else if (bonusIndex == 2) {
					applyGoldBonus();
				} else if (bonusIndex == 3) {
					applyMonsterBonus();
				}

				bonusTriggered = true;
				return;
			}

			// Resets to -1 at the last key so that the ++ at the top of the loop lands on 0.
			if (bonusIndex == Bonuses.enabledBoosters.size()-1) {
				bonusIndex = -1;
			}
		}
	}

	/**
	 * Creates the tool only while SaveData says it has not been used. startBlast does nothing
	 * while this is null.
	 */
	private void createBlastTool()
	{
		if (!SaveData.isBlastUsed()) {
			blastTool = new Ufo(this);
		}
	}

	/**
	 * show builds the top bar and hint bar through the superclass, parks the top bar just above
	 * the stage, and creates the overlay, the screen-offset path and a fresh model. startLevel
	 * depends on all of these.
	 */
	@Override
	public void show() 
	{
		super.show();

		createHintBar();

		topBar.setY(uiStage.getHeight());
		topBar.statusBar.setScreen(this);

		darkOverlay = new word.game.l.d.ComboGlowEffect(game.assets);
		darkOverlay.setVisible(false);
		uiStage.addActor(darkOverlay);

		orbitPath = new OrbitPath();

		model = new LevelModel();
		bombRetryAction = model.resetTask;
		model.setScreen(this);		
	}

	@Override
	public void hide()
	{
		// Pauses the idle timer first, then releases the letter board's resources and resets the
		// shared pools. Objects from those pools are not used after this.
		pauseIdleTimer();

		if (levelBoard != null) levelBoard.dispose();
		if (darkOverlay != null) darkOverlay.hide();

		Pools.resetAll();

		super.hide();
	}

	@Override
	public void render(float deltaTime)
	{
		super.render(deltaTime);

		IdleTimer.tick(deltaTime);
		// While the orbit path runs, it moves the whole stage root each frame. The same vector is
		// then scaled in place by AssetLoader.scale for the shader uniform, which is why
		// setPosition must come first.
		if (!orbitPath.isFinished()) {
			Vector2 out = orbitPath.advance();
			uiStage.getRoot().setPosition(out.x, out.y);

			out.x *= AssetLoader.scale;
			out.y *= AssetLoader.scale;

			if (darkOverlay != null) { 
				darkOverlay.shader.setUniformf("u_pos", out);
			}
		}
	}

	@Override
	public void resize(int width, int height)
	{
		screenViewport.update(width, height);
		camera.update();
	}

	/**
	 * Sends one trail icon per revealed cell from the target's centre to the cell along a curve
	 * through mid-screen. Each cell is marked and saved as revealed before the flight, and
	 * RevealLandedTask learns which icon is the last.
	 */
	public void revealCells(Array<BoardCell> cells,
		Actor target)
	{
		if (!Config.soundOff) game.assets.get("sfx/hint.mp3", Sound.class).play(0.5f);

		// A cell as target means a finger hint picked that cell. The trail then starts from the
		// finger button, and the chosen cell is tinted.
		if (target instanceof BoardCell) {
			target = fingerHintButton;
			cells.get(0).tintBase();
		}

		BoardCell cell;

		for (int i=0; i < cells.size; i++) {
			cell = cells.get(i);
			cell.state.setType(2);
			SaveData.setCellType(cell.state.getRow(), cell.state.getColumn(), 2);

			HintTrail icon = new HintTrail();
			cell.linkedView = icon;

			float startX = target.getX() + target.getWidth() * 0.5f - icon.getWidth() * 0.5f;
			float startY = target.getY() + target.getHeight() * 0.5f - icon.getWidth() * 0.5f;

			icon.setPosition(startX, startY);
			Vector2 targetPos = cell.stagePosition();
			// Half the size difference between icon and cell, subtracted from the cell's position
			// so the icon lands centred on it.
			float w = (icon.getWidth() - cell.getWidth()) * 0.5f;

			uiStage.addActor(icon);
			// The icon is kept just under the hint buttons, so trails pass behind them.
			icon.setZIndex(singleHintButton.getZIndex()-1);

			BezierMoveAction flight = new BezierMoveAction();
			flight.setDuration(0.7f);

			flight.setStart(startX, startY);
			flight.setFirstControl(startX, startY);

			flight.setSecondControl(uiStage.getWidth()*0.5f, target.getY());

			flight.setEnd(targetPos.x - w, targetPos.y - w);
			flight.setInterpolation(Interpolation.sineIn);

			boolean lastCell = i == cells.size-1;
			RunnableAction endTask = new RunnableAction();
			endTask.setRunnable(new RevealLandedTask(this, cell, lastCell, cells));

			SequenceAction seq = new SequenceAction(flight, Actions.fadeOut(0.05f), endTask);
			icon.addAction(seq);
		}
	}

	/**
	 * Blocks input, takes one finger hint from stock when there is any, and closes the overlay,
	 * which runs onDone. A zero stock means handleRevealReward already charged coins.
	 */
	public void useFingerHint(Runnable onDone)
	{
		uiStage.getRoot().setTouchable(Touchable.disabled);

		int fingerHints = Inventory.getFingerHints();
		if (fingerHints > 0) {
			fingerHints--;
			Inventory.setFingerHints(fingerHints);
		}

		fingerHintButton.setStock(fingerHints);

		hintOverlay.hide(onDone);
	}

	/**
	 * Runs PostRunnable after 0.3s. The three actions are created once and reset on later calls,
	 * so every call rebuilds the same sequence on the stage.
	 */
	public void runDelayed(Runnable run, int coins)
	{
		if (delayAction == null) {
			delayAction = new DelayAction();
		} else {
			delayAction.reset();
		}
		delayAction.setDuration(0.3f);

		if (callbackAction == null) {
			callbackAction = new RunnableAction();
		} else {
			callbackAction.reset();
		}

		if (sequenceAction == null) {	
			sequenceAction = new SequenceAction();
		} else {
			sequenceAction.reset();
		}

		callbackAction.setRunnable(new PostRunnable(this, run, coins));

		sequenceAction.addAction(delayAction);
		sequenceAction.addAction(callbackAction);

		uiStage.addAction(sequenceAction);
	}

	/**
	 * The build order follows layout dependencies: the word row is placed from the letter board,
	 * the grid from the word row, and the buttons from both. updateBonusLocks and animateLevelIn
	 * need the buttons from buildUi. Controls stay disabled while this runs.
	 */
	public void startLevel(LevelInfo levelInfo)
	{
		setControlsDisabled(true);

		showLetters(levelInfo.getLetters());

		showWordRow();
		buildBoard(levelInfo.getLayout());
		
		refreshBoardTheme();
		initShuffle();

		topBar.counter.setFlightSkipped(false);

		// Puts the top bar back above the stage so animateLevelIn's slide of one bar height lands
		// it in place.
		if (topBar.getY() != uiStage.getHeight()) {
			topBar.setY(uiStage.getHeight());
		}

		topBar.statusBar.setLevel(levelInfo.level+1);
		maybeTriggerBonus();

		buildUi();
		updateBonusLocks();

		extraWordCount = 0;

		animateLevelIn();
		showTutorialStep();
	}

	/**
	 * Records the bomb as cleared and drops its counter before the dismiss animation. The feedback
	 * panel is built and added if needed, and its message follows after 0.5s.
	 */
	public void onBombDefused(BoardCell cell)
	{
		SaveData.markBombCleared();
		SaveData.clearBombCounter();
		crossword.bomb.playDismiss();

		if (feedbackPanel == null) {
			buildFeedbackPanel();
		}

		if (feedbackPanel.getParent() == null) {
			uiStage.addActor(feedbackPanel);
		}

		feedbackPanel.setY(wordRow.getY() + wordRow.getHeight());

		DelayAction delay = Actions.delay(0.5f);
		RunnableAction showFeedback = Actions.run(new BombDefusedTask(this));

		feedbackPanel.addAction(new SequenceAction(delay, showFeedback));
	}

	@Override
	public void showDictionary(String[] pages)
	{
		// Without a connection it shows a message and stops. Page names are stored in a static
		// field and kept when pages is null, so a later call reuses the last ones.
		if (!Network.platform.isConnected()) {
			showToast(Localization.getText("no_connection"));
			return;
		}

		if (pages != null) {
			WordQuizScreen.pageNames = pages;
		}

		if (quizScreen == null) {
			quizScreen = new WordQuizScreen(uiStage.getWidth(), uiStage.getHeight(), this);
		} else {
			quizScreen.setVisible(true);
		}

		uiStage.addActor(quizScreen);

		quizScreen.onShow();	
	}

	/**
	 * A combo of zero or less shows nothing. The burst actor is built on first use.
	 */
	public void showBurst(int combo)
	{
		if (combo > 0) {

			if (burstActor == null) {
				buildBurst();
			}	
			burstActor.startBurst(Config.getTheme(model.levelInfo.level));
		}
	}

	/**
	 * Clears the combo in the overlay, in the model's level info and in SaveData. run follows the
	 * banner's exit animation, or runs at once when there is no banner.
	 */
	public void resetCombo(Runnable run)
	{
		if (darkOverlay != null) {
			darkOverlay.fadeToLevel(0);
		}

		model.levelInfo.combo = 0;
		SaveData.setCombo(0);

		if (comboBanner != null) {
			comboBanner.animateOut(run);
		} else {
			run.run();
		}	
	}

	/**
	 * Takes the pack's value before it is removed, shows a "+value" label that rises 1.5 cell
	 * heights over 0.7s, and credits the coins. The fade starts at 0.462s and ends at 0.693s, just
	 * before the rise stops. GoldPopupRemoveTask removes the label afterwards.
	 */
	public void collectGoldPack(BoardCell cell)
	{
		int coins = crossword.goldPack.getValue();
		SaveData.markGoldCollected();

		Label.LabelStyle style = new Label.LabelStyle(game.assets.get(AssetLoader.fontPath, BitmapFont.class),
				Color.WHITE);

		goldPopup = new Label("+" + coins, style);
		goldPopup.setOrigin(Align.bottomLeft);
		goldPopup.setX(cell.getX() + (cell.getWidth() - goldPopup.getWidth()) * 0.5f);
		goldPopup.setY(cell.getY() + cell.getHeight());

		crossword.addActor(goldPopup);

		MoveByAction rise = Actions.moveBy(0, cell.getHeight() * 1.5f, 0.7f, Interpolation.sineOut);
		goldPopup.addAction(rise);

		AlphaAction fade = Actions.fadeOut(0.231f);
		RunnableAction r = Actions.run(new GoldPopupRemoveTask(this));

		SequenceAction seq = new SequenceAction(Actions.delay(0.462f), fade, r);
		goldPopup.addAction(seq);

		crossword.goldPack.collected = true;
		cell.counter.collected = true;

		crossword.goldPack.remove();
		crossword.goldPack = null;

		if (cell.counter != null) cell.counter.remove();
		cell.counter = null;

		awardCoins(cell, coins);
	}

	/**
	 * Every control is null-checked, so this can run before buildUi or without a countdown panel.
	 */
	public void setControlsDisabled(boolean disabled)
	{
		if (topBar.menuButton != null) topBar.menuButton.setDisabled(disabled);
		if (topBar.shopButton != null) topBar.shopButton.setDisabled(disabled);
		if (topBar.counter != null && topBar.counter.badge != null) topBar.counter.badge.setDisabled(disabled);

		if (rocketSlot != null) rocketSlot.setDisabled(disabled);
		if (pulseButton != null) pulseButton.setDisabled(disabled);
		if (shuffleButton != null) shuffleButton.setDisabled(disabled);
		if (fingerHintButton != null) fingerHintButton.setDisabled(disabled);
		if (multiHintButton != null) multiHintButton.setDisabled(disabled);
		if (singleHintButton != null) singleHintButton.setDisabled(disabled);
		if (videoCountdown != null) videoCountdown.background.setDisabled(disabled);
	}

	public void showCombo(int combo)
	{
		showComboMessage(Colors.comboColor, Colors.comboText(combo));
	}

	/**
	 * Fades the monster out and turns each cell returned by pickCells into a tile. When no cells
	 * come back, 1 coin is paid instead and the monster is not recorded as defeated.
	 */
	public void defeatMonster(BoardCell cell)
	{
		AlphaAction fade = Actions.fadeOut(0.1f);
		RunnableAction done = Actions.run(new MonsterRemoveTask(this));

		crossword.monster.addAction(new SequenceAction(fade, done));

		cell.hasMonster = false;
	
		Array wordCells = crossword.pickCells(10);
		if (wordCells.size == 0) {
			awardCoins(cell, 1);
		} else {
			SaveData.markMonsterDefeated();
		}

		FrameAnimationActor particle;

		float particleCenterX;
		float particleCenterY;

		for (int i=0; i < wordCells.size; i++) {

			particle = new FrameAnimationActor();

			crossword.addActor(particle);
			// Scales each particle to 75% of the cell width. The centring offsets are measured
			// once on the monster's cell and reused at the target, which has the same size.
			particle.setScale(cell.getWidth() * 0.75f / particle.getWidth());

			particleCenterX = particle.getWidth()*particle.getScaleX();
			particleCenterX = (cell.getWidth()-particleCenterX) * 0.5f;

			particleCenterY = particle.getHeight()*particle.getScaleY();
			particleCenterY = (cell.getHeight()-particleCenterY) * 0.5f;

			particle.setX(cell.getX() + particleCenterX);
			particle.setY(cell.getY() + particleCenterY);

			BoardCell target = (BoardCell) wordCells.get(i);	
			target.state.setType(4);
			SaveData.setCellType(target.state.getRow(), target.state.getColumn(), 4);
			
			target.setOverlayImage(particle);

			MoveToAction down = Actions.moveTo(target.getX()+particleCenterX, target.getY()+particleCenterY,
				0.5f, Interpolation.sineOut);

			RunnableAction r = Actions.run(new PlaceTileRunnable(this, particle, particleCenterX, particleCenterY, target));

			particle.addAction(new SequenceAction(down, r));
		}
	}

	public void showExtraWordsPanel(boolean complete)
	{
		if (!complete) {

			if (incompletePanel == null) {
				incompletePanel = new ExtraWordsIncompletePanel(uiStage.getWidth(), uiStage.getHeight(), this);
			}

			uiStage.addActor(incompletePanel);

			incompletePanel.onShow();
		} else {
			if (completePanel == null) {
				completePanel = new ExtraWordsCompletePanel(uiStage.getWidth(), uiStage.getHeight(), this, topBar);
			}

			uiStage.addActor(completePanel);
	
			completePanel.onShow();
		}
	}

	/**
	 * Pays a fixed 15 coins and starts the coin effect at the hit cell's centre, in the same way
	 * as awardCoins.
	 */
	public void onBlastHit(BoardCell cell)
	{
		blastTool.strikeDown();
		SaveData.markBlastUsed();

		CoinPanel panel = topBar.counter;

		Vector2 c = new Vector2(cell.getWidth() * 0.5f, cell.getHeight() * 0.5f);
		cell.localToActorCoordinates(panel, c);

		Inventory.setCoins(Inventory.getCoins() + 15);

		topBar.counter.spawnEffects(15, c.x, c.y, null);
	}

	@Override
	protected boolean handleBackKey()
	{
		// Only a back press the superclass does not handle opens the confirm dialog.
		// DialogResultListener receives the answer.
		if (!super.handleBackKey()) {
			ChoiceDialog dlg = new ChoiceDialog(uiStage.getWidth(), uiStage.getHeight(), this,
					Localization.getText("confirm"),
					Localization.getText("home_return"),
					Localization.getText("yes"),
					Localization.getText("no"));

			dlg.register(5);
			uiStage.addActor(dlg);
			dlg.onShow();

			dlg.setCallback(new DialogResultListener(this));

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Everything is built once, guarded by singleHintButton, and placed from levelBoard, so
	 * showLetters must have run. Hints sit in a column at the right margin and the rocket and
	 * extra-words buttons at the left margin. Each button's stock comes from Inventory.
	 */
	public void buildUi()
	{
		BitmapFont font;

		if (singleHintButton == null) {
			font = game.assets.get(AssetLoader.fontPath, BitmapFont.class);
			singleHintButton = new BonusButton(Textures.hintButtonUp, Textures.hintButtonDown,
				Textures.singleHintIcon, font);

			singleHintButton.setOrigin(Align.center);
			singleHintButton.setTransform(true);
			singleHintButton.setX(uiStage.getWidth() * 0.97f - singleHintButton.getWidth());
			singleHintButton.setY(levelBoard.getY() + levelBoard.getHeight() - singleHintButton.getHeight() * 1.35f);

			singleHintButton.setPrice(50);
			singleHintButton.setStock(Inventory.getSingleHints());
			uiStage.addActor(singleHintButton);
			UiUtils.caption(singleHintButton, Localization.getText("single_hint"), Align.top, game.assets);

			singleHintButton.addListener(new RevealLetterHintListener(this));

			ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
			style.up = new TextureRegionDrawable(Textures.multiHintUp);
			style.down = new TextureRegionDrawable(Textures.multiHintDown);
			multiHintButton = new BonusButton(style, font, Textures.multiHintIcon);
			multiHintButton.setOrigin(Align.center);
			multiHintButton.setTransform(true);
			multiHintButton.setX(uiStage.getWidth() * 0.97f - multiHintButton.getWidth());
			// Centres the multi hint between the board bottom plus one button height and the
			// single hint's bottom. With a board at 100, a button height of 120 and the single
			// hint at 500, the multi hint is centred on y 360.
			float top = levelBoard.getY() + singleHintButton.getHeight();
			float bottom = singleHintButton.getY();
			float diff = (bottom - top);
			multiHintButton.setY(top + diff * 0.5f - multiHintButton.getHeight() * 0.5f);

			multiHintButton.setPrice(200);
			multiHintButton.setStock(Inventory.getMultiHints());
			uiStage.addActor(multiHintButton);
			UiUtils.caption(multiHintButton, Localization.getText("multi_hint"), Align.top, game.assets);

			multiHintButton.addListener(new RevealRandomHintListener(this));

			fingerHintButton = new BonusButton(Textures.fingerHintUp, Textures.fingerHintDown, font);
			fingerHintButton.setOrigin(Align.center);
			fingerHintButton.setTransform(true);
			fingerHintButton.setX(uiStage.getWidth() * 0.97f - singleHintButton.getWidth());
			fingerHintButton.setY(levelBoard.getY());

			fingerHintButton.setPrice(100);
			fingerHintButton.setStock(Inventory.getFingerHints());
			uiStage.addActor(fingerHintButton);
			UiUtils.caption(fingerHintButton, Localization.getText("finger_hint"), Align.top, game.assets);
			fingerHintButton.addListener(new RevealFingerListener(this));

			rocketSlot = new BonusButton(Textures.hintButtonUp, Textures.hintButtonDown, font);
			rocketSlot.setOrigin(Align.center);

			rocketSlot.setTransform(true);
			rocketSlot.setX(uiStage.getWidth() * 0.03f);

			rocketSlot.setY(singleHintButton.getY());

			rocketSlot.setPrice(100);
			rocketSlot.setStock(Inventory.getRocketHints());
			uiStage.addActor(rocketSlot);
			UiUtils.caption(rocketSlot, Localization.getText("rocket_hint"), Align.top, game.assets);

			rocketPad = new Rocket(this);
			// The rocket's home is centred in its slot; the slot's stock decides whether the
			// rocket can be spent.
			rocketPad.homeX = rocketSlot.getX() + (rocketSlot.getWidth() - rocketPad.getWidth()) * 0.5f;
			rocketPad.homeY = rocketSlot.getY() + (rocketSlot.getHeight() - rocketPad.getHeight()) * 0.5f;

			rocketPad.setX(rocketPad.homeX);
			rocketPad.setY(rocketPad.homeY);

			uiStage.addActor(rocketPad);

			rocketSlot.addListener(new RevealRocketListener(this));

			pulseButton = new PulseButton();
			pulseButton.setOrigin(Align.center);
			pulseButton.setTransform(true);
			positionPulseButton();
			uiStage.addActor(pulseButton);
			UiUtils.caption(pulseButton, Localization.getText("extra_words_incomplete"), Align.center, game.assets);

			pulseButton.addListener(new ExtraWordsListener(this));

			// The countdown panel exists only when a rewarded video is ready at build time. Later
			// checks test videoCountdown for null instead of re-asking the settings.
			Settings settings = game.settings;
			if (settings != null && settings.isVideoReady()) {
				videoCountdown = new CountdownPanel(this);

				videoCountdown.setOrigin(Align.center);
				videoCountdown.setX(multiHintButton.getX());
				videoCountdown.setY(singleHintButton.getY() + singleHintButton.getHeight() * 1.2f);
	
				uiStage.addActor(videoCountdown);
				videoCountdown.addListener(new VideoHintListener(this));
			}

			if (videoCountdown != null) {
				levelBoard.setZIndex(videoCountdown.getZIndex()+1);

				// A saved start time and a remaining video count resume the countdown from that
				// time.
				long time = SaveData.getVideoTimerStart();
				if (game.settings.getVideoCount() > 0 && time > 0) {
					videoCountdown.start(time);
				}
			}
		}
	}

	public void advanceRocket()
	{
		crossword.animateSelected();
		levelBoard.resetSelection();

		resetCombo((Runnable)null);
	}

	public void onBoardRefreshed()
	{
	}

	/**
	 * Tells the model first, then plays the explosion, which runs bombFailTask, while the grid
	 * fades over 0.5s.
	 */
	public void explodeBomb()
	{
		if (!Config.soundOff) game.assets.get("sfx/blast.mp3", Sound.class).play(1.0f);

		model.onBombExploded();
	
		crossword.bomb.explode(bombFailTask);
		crossword.addAction(Actions.fadeOut(0.5f));
	}

	/**
	 * Pauses the idle timer, hides the video icon and clears the combo effect, then fades the
	 * board out; the result panel follows through panelShowTask.
	 */
	public void stopAndShowPanel()
	{
		pauseIdleTimer();

		if (videoCountdown != null) videoCountdown.hideIcon();
		if (darkOverlay != null) darkOverlay.fadeToLevel(0);

		fadeOutBoard(panelShowTask);
	}

	/**
	 * The monster leaves its cell, and that cell's saved type is cleared only if it still holds
	 * the monster type. With no hidden cell left, the monster is removed for good and
	 * crossword.monster becomes null.
	 */
	public void moveMonster()
	{
		BoardCell next = crossword.findHiddenCell(crossword.monster.cell);
		BoardCell current = crossword.monster.cell;
		current.hasMonster = false;

		if (current.state.getType() == 8) {
			crossword.monster.cell.state.setType(0);
			SaveData.clearCellType(crossword.monster.cell.state.getRow(), crossword.monster.cell.state.getColumn());
		}

		if (next == null) {
			crossword.monster.remove();
			crossword.monster = null;
			return;
		}

		crossword.monster.cell = next;
		next.hasMonster = true;
		next.state.setType(8);
		SaveData.setCellType(next.state.getRow(), next.state.getColumn(), 8);
		next.refreshType();

		float fromX = crossword.monster.getX();
		float fromY = crossword.monster.getY();
		// Uses the same placement formula as applyMonsterBonus, so a jump ends exactly where a
		// restored monster would stand.
		float toX = next.getX() + (next.getWidth() * 0.5f - crossword.monster.getWidth() * crossword.monster.getScaleX() * 0.407051f);
		float toY = next.getY() + next.getHeight() * 0.1f;

		crossword.monster.jumpTo(next, fromX, fromY, toX, toY);
	}

	/**
	 * Left margin, level with the multi hint button, so multiHintButton must already exist.
	 */
	public void positionPulseButton()
	{
		pulseButton.setX(uiStage.getWidth() * 0.03f);
		pulseButton.setY(multiHintButton.getY());
	}

	public void resumeIdle()
	{
		IdleTimer.reset();
		IdleTimer.setPaused(false);
	}

	/**
	 * The bomb's actions are stopped and its label set to 0 before the offer appears. The dialog
	 * is built once and reused. ShopRunnable runs when it closes.
	 */
	public void showBombOfferDialog()
	{
		crossword.bomb.clearActions();
		crossword.bomb.updateLabel(0);

		ShopRunnable run = new ShopRunnable(this);

		if (bombOfferDialog == null) {
			bombOfferDialog = new BombVideoDialog(uiStage.getWidth(), uiStage.getHeight(), this);
		} else {
			bombOfferDialog.setVisible(true);
		}

		bombOfferDialog.setOnClose(run);

		uiStage.getRoot().addActorAt(dialogIndex, bombOfferDialog);
		bombOfferDialog.onShow();
	}

	public void showFeedbackPanel()
	{
		// Returns at once when the panel is already on the stage, so a second call does not
		// restart its message.
		if (feedbackPanel != null && feedbackPanel.getParent() != null) {
			return;
		}

		if (feedbackPanel == null) {
			buildFeedbackPanel();
		}

		feedbackPanel.setY(wordRow.getY() + wordRow.getHeight() * 0.5f);
		feedbackPanel.setZIndex(Math.max(levelBoard.getZIndex(), crossword.getZIndex()) + 1);

		if (feedbackPanel.getParent() == null) {
			uiStage.addActor(feedbackPanel);
		}

		feedbackPanel.nextFeedback(Colors.feedbackTint);
	}

	/**
	 * Stops the hint wiggle together with the timer.
	 */
	public void pauseIdleTimer()
	{
		if (singleHintButton != null) singleHintButton.stopWiggle();

		IdleTimer.setPaused(true);
	}

	public void showBonusWordTutorial()
	{
		overlay = new HintTutorial(this);
		uiStage.addActor(overlay);

		overlay.pointAt(pulseButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.setHandAngle(180);
		overlay.setMessage(Localization.getText("bonus_word_tutorial_1"));
		overlay.messageBox.setY(levelBoard.getY() + levelBoard.getHeight());

		uiStage.getRoot().setTouchable(Touchable.enabled);

		// Input is re-enabled so the player can tap the tutorial; TutorialFinishListener handles
		// its end.
		overlay.onFinish = new TutorialFinishListener(this);
	}

	public void startBlastTool()
	{
		startBlast();
	}

	public void stopTimers()
	{
		pauseIdleTimer();
		IdleTimer.reset();
	}

	public void enableControls()
	{
		setControlsDisabled(false);
	}

	public void disableControls()
	{
		setControlsDisabled(true);
	}

	/**
	 * Reloads the score and counts from save and rebuilds the status bar. The score is only added
	 * back when positive.
	 */
	public void refreshStats()
	{
		score = SaveData.getScore();

		topBar.counter.updateScoreLabel(Inventory.getCoins());
		topBar.statusBar.setLevel(model.levelInfo.level + 1);
		topBar.statusBar.setCount(SaveData.getExtraWordCount());

		topBar.statusBar.reset();
		if (score > 0) topBar.statusBar.addScore(score, null);
	}

	public void refreshHud()
	{
		topBar.counter.updateScoreLabel(Inventory.getCoins());
		pauseIdleTimer();
	}

	public void refreshLabels()
	{
		topBar.statusBar.setCount(SaveData.getExtraWordCount());

		if (singleHintButton != null) singleHintButton.stopWiggle();
		IdleTimer.reset();
		// The idle timer restarts only when no tutorial overlay is showing.
		if (overlay == null) IdleTimer.setPaused(false);
	}

	public boolean showStartDialog()
	{
		return tryShowWheelSpin();
	}

	public void setPaused(boolean paused)
	{
		// Does nothing before the letter board exists.
		if (boardView == null) return;

		if (paused) {
			boardView.lockInput();
		} else {
			boardView.unlockInput();
		}
	}

	public void showFinishDialog()
	{
		stopAndShowPanel();
	}

	public void onRevealFinished()
	{
		resumeIdle();
	}

	public void onShuffleFinished()
	{
		IdleTimer.reset();
	}

	public void resetWord()
	{
		levelBoard.resetSelection();
		if (wordRow != null) wordRow.fadeOut();
	}

	public void refreshBoard()
	{
		refreshBoardTheme();
	}

	/**
	 * Saves progress at the current level, then replaces this screen with a fresh LevelScreen.
	 */
	public void resetLevel()
	{
		SaveData.saveProgress(model.levelInfo.level);
		game.setScreen(new LevelScreen(game));
	}

	public void dismissHint(Runnable onDone)
	{
		useFingerHint(onDone);
	}

	public void hideHintBubble()
	{
		// Removes the bubble only if it is on the stage, and stops its actions first so none keep
		// running.
		if (hintBubble != null && hintBubble.getParent() != null) {
			hintBubble.clearActions();
			hintBubble.remove();
		}
	}

	public void closeTutorial(boolean complete)
	{
		if (complete) completeTutorial();

		uiStage.getRoot().setTouchable(Touchable.enabled);
	}

	public void offerBombRescue()
	{
		showBombOfferDialog();
	}

	public void dismissVideo()
	{
		explodeBomb();
	}

	/**
	 * Waits half a second before the bomb timeout task, the same delay applyBombBonus uses for a
	 * restored zero counter.
	 */
	public void onBombCountdownEnd()
	{
		DelayAction delay = Actions.delay(0.5f);
		RunnableAction run = Actions.run(new BombTimeoutTask(this));
		uiStage.addAction(new SequenceAction(delay, run));
	}

	public void showComboMessage(Color color, String text)
	{
		// One label is built once and reused. Stale actions are cleared, and it is re-sized and
		// re-centred above the word row each time.
		if (comboLabel == null) {
			Label.LabelStyle style = new Label.LabelStyle(game.assets.get(AssetLoader.fontPath, BitmapFont.class), Color.WHITE);
			comboLabel = new Label("", style);
			comboLabel.setTouchable(Touchable.disabled);
		}

		comboLabel.clearActions();
		comboLabel.setText(text);
		comboLabel.setSize(comboLabel.getPrefWidth(), comboLabel.getPrefHeight());
		comboLabel.setColor(color);
		comboLabel.getColor().a = 1.0f;

		comboLabel.setX((uiStage.getWidth() - comboLabel.getWidth()) * 0.5f);
		comboLabel.setY(wordRow.getY() + wordRow.getHeight());
		uiStage.addActor(comboLabel);

		// It rises one label height over 0.7s while fading out from 0.4s to 0.7s, so it is fully
		// transparent just as the rise ends.
		MoveByAction rise = Actions.moveBy(0, comboLabel.getHeight(), 0.7f, Interpolation.sineOut);
		SequenceAction fade = new SequenceAction(Actions.delay(0.4f), Actions.fadeOut(0.3f));
		comboLabel.addAction(Actions.parallel(rise, fade));
	}
}
