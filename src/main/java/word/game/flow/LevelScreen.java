package word.game.flow;

import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.math.s;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import word.game.Game;
import word.game.anim.Interpolations;
import word.game.anim.TimedAction;
import word.game.theme.Bonuses;
import word.game.theme.Colors;
import word.game.theme.Config;
import word.game.tasks.LevelModel;
import word.game.screen.Screen;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.data.Clock;
import word.game.platform.Localization;
import word.game.platform.Network;
import word.game.platform.Settings;
import word.game.level2.BoardLayout;
import word.game.h.LevelInfo;
import word.game.data.RocketResult;
import word.game.data.SaveData;
import word.game.pool.Pools;
import word.game.level.BurstActor;
import word.game.level.ComboBanner;
import word.game.level.FeedbackPanel;
import word.game.level.LevelStage;
import word.game.level.PulseButton;
import word.game.board.widget.BlastTool;
import word.game.board.widget.BoardCell;
import word.game.board.widget.CrosswordBoard;
import word.game.board.widget.HintOverlay;
import word.game.board.widget.Monster;
import word.game.board.widget.FrameAnimationActor;
import word.game.tile.effect.Board;
import word.game.tile.effect.LetterTile;
import word.game.ui.BonusBar;
import word.game.ui.ChoiceDialog;
import word.game.ui.RemoveAdsScreen;
import word.game.ui.ShopDialog;
import word.game.ui.WordQuizScreen;
import word.game.ui.popup.extra.ExtraWordsCompletePanel;
import word.game.ui.popup.extra.ExtraWordsIncompletePanel;
import word.game.bonus.wheel.RewardType;
import word.game.board.BonusButton;
import word.game.board.CountdownPanel;
import word.game.board.FallingItemsGroup;
import word.game.board.IdleTimer;
import word.game.board.RocketPad;
import word.game.tile.WordRow;
import word.game.bonus.BonusPanel;
import word.game.level.tutorial.DiscTutorial;
import word.game.level.tutorial.HintTutorial;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;
import word.game.effect.OrbitPath;
import word.game.effect.Toggleable;
import word.game.effect.UiUtils;

public class LevelScreen extends GameScreen
	implements Screen
{
	private WordRow wordRow;

	public LevelModel model;

	public Board levelBoard;

	CrosswordBoard crossword;
	public word.game.l.d.Overlay darkOverlay;
	LevelStage levelStage;

	private RocketPad slotBoard;
	ShopDialog shopDialog;
	public BonusBar bonusBar;
	public PulseButton pulseButton;

	private b.a.a.h.a.b.h shuffleButton;

	private HintOverlay hintOverlay;

	FeedbackPanel feedbackPanel;

	private WordQuizScreen quizScreen;
	private ExtraWordsIncompletePanel incompletePanel;

	private ExtraWordsCompletePanel completePanel;
	public ComboBanner comboBanner;

	private BurstActor burstActor;

	BlastTool blastTool;

	public boolean bonusTriggered;
	public int bonusIndex;

	b.a.a.h.a.b.j scorePopup;

	RemoveAdsScreen removeAdsScreen;

	private BlastTool.Listener blastListener = new LevelTransitionListener(this);
	public Runnable boardClearTask = new BoardClearTask(this);
	Toggleable toggleable = new ConfirmResultListener(this);
	Runnable bombFailTask = new BombFailTask(this);

	Runnable showResultTask = new ShowResultRunnable(this);
	private Runnable updateTask = new ScreenUpdateTask(this);
	Runnable refreshTask = new ScreenRefreshTask(this);
	public Runnable disposeTask = new ScreenDisposeTask(this);
	private Runnable panelShowTask = new PanelShowTask(this);
	Runnable stopTask = new ScreenStopTask(this);
	public b.a.a.h.a.c.e_2 inputListener = new ShowBombListener(this);
	public b.a.a.h.a.b.g flyingIcon;

	public OrbitPath orbitPath;

	private b.a.a.h.a.a.d_2 delayAction;

	private b.a.a.h.a.a.q sequenceAction;

	private b.a.a.h.a.a.o callbackAction;
	public int pendingCount;

	public Runnable tutorialFinish = disposeTask;
	public Runnable tutorialTarget = disposeTask;
	public Runnable onHintButtonHidden = boardClearTask;
	public Runnable onAdClosed = refreshTask;
	public Runnable onDismiss = stopTask;
	public Toggleable adRewardAction = toggleable;
	public Runnable continueAction = new BombExplodeTask(this);
	public Runnable idleAction = new IdleNudgeTask(this);
	public Toggleable loader = new FlyingIconToggle(this);
	public Runnable bombRetryAction;

	public Board boardView;
	public LevelModel state;
	public LevelModel resultPanel;
	public BonusBar failDialog;
	public b.a.a.h.a.b_2 resultActor;
	public b.a.a.h.a.b_2 spinner;
	public LevelScreen menuDialog = this;
	public b.a.a.h.a.b_2 menuActor;
	private b.a.a.h.a.b.j comboLabel;

	public int score;
	public int dialogIndex = Integer.MAX_VALUE;

	public LevelScreen(Game game)
	{
		super(game);
	}

	private RocketResult activateRocket()
	{
		RocketResult newRocket = model.levelInfo.getLayout().findRocket(crossword);
		if (newRocket == null) return null;

		uiStage.t().a(b.a.a.h.a.j.disabled);

		newRocket.launched = true;
		SaveData.saveRocket(newRocket.wordIndex);

		if (slotBoard.O() <= levelBoard.O()) {
			slotBoard.d(levelBoard.O()+1);
		}

		Array<BoardCell> cells = crossword.cellsOf(newRocket);

		slotBoard.launch(cells, newRocket.direction);

		if (!Config.soundOff) game.assets.a("sfx/rocket.mp3", b.a.a.b.b_2.class).a(1.0f);

		return newRocket;
	}

	private void refreshBoardTheme()
	{
		if (darkOverlay != null) {
			darkOverlay.attachTo(levelBoard);
			darkOverlay.aa();
		}

		levelBoard.setTheme(Config.getTheme(model.levelInfo.level));
	}

	private void updateBonusLocks()
	{
		int currentLevel = model.levelInfo.level;

		if (currentLevel < 2) {
			singleHintButton.e(true);
		} else if (currentLevel == 2) {
			singleHintButton.pa();
		}

		if (currentLevel < 3) {
			fingerHintButton.e(true);
		} else if (currentLevel == 3) {
			fingerHintButton.pa();
		}

		if (currentLevel < 4) {
			multiHintButton.e(true);
		} else if (currentLevel == 4) {
			multiHintButton.pa();
		}

		if (currentLevel < 10) {
			rocketSlot.e(false);
		} else if (currentLevel == 10) {
			rocketSlot.pa();
		}
	}

	public final void restartLevel()
	{
		game.a(new MapScreen(game));
	}

	final void hideComboBanner()
	{
		if (comboBanner != null) {
			hudRow.statusBar.reset();
			comboBanner.l(-comboBanner.L());
		}
	}

	public final void restoreProgress()
	{
		ensureComboBanner();

		int coins = SaveData.getCombo();
		if (coins > 0) {

			model.levelInfo.combo = coins;

			model.setCombo(coins);

			if (--coins > 0) {

				if (comboBanner != null) {
					if (bonusBar != null) bonusBar.d(comboBanner.O()+1);
					comboBanner.updateCombo(coins);
				}

				if (darkOverlay != null) darkOverlay.e(coins);
			}
		}

		model.restoreWords(SaveData.getFoundWords());

		pendingCount = SaveData.getExtraWordCount();

		if (pendingCount > 0) {
			hudRow.statusBar.e(pendingCount);
		}
	}

	public final void playDelayedAction()
	{
		crossword.a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.b(0.5f),
				b.a.a.h.a.a.a_2.a(model.finishTask)));
	}

	private void applyHintBonus()
	{
		if (!SaveData.isBombCleared()) {
			if (crossword.bomb == null) {
				BoardCell cell = crossword.findHiddenCell((BoardCell) null);
				if (cell != null) {
					cell.state.setType(5);
					cell.la();
					crossword.bomb.g(model.levelInfo.getLayout().getWord(false).length);
					SaveData.setCellType(cell.state.getRow(), cell.state.getColumn(), 5);
				}
			} else {
				int count = SaveData.getBombCounter();
				crossword.bomb.g(count);
				if (count == 0) {
					b.a.a.h.a.a.d_2 delay = b.a.a.h.a.a.a_2.b(0.5f);
					b.a.a.h.a.a.o run = b.a.a.h.a.a.a_2.a(new ExitCheckTask(this));
					uiStage.a(new b.a.a.h.a.a.q(delay, run));
				}
			}

			if (crossword.bomb != null) crossword.bomb.F().d(model.levelInfo.getLayout().columns * model.levelInfo.getLayout().rows - 1);
		}
	}

	private void ensureComboBanner()
	{
		if (comboBanner == null) {
			comboBanner = new ComboBanner(this);
			comboBanner.b(false);

			comboBanner.l(-comboBanner.L());
			comboBanner.m(wordRow.N());

			uiStage.a(comboBanner);

			if (shopDialog != null) shopDialog.d(comboBanner.O()+1);
		}
	}

	private void applyGoldBonus()
	{
		if (!SaveData.isGoldCollected()) {
			if (crossword.goldPack == null) {
				BoardCell cell = crossword.findHiddenCell((BoardCell) null);
				if (cell != null) {
					cell.state.setType(6);
					cell.la();
					crossword.goldPack.e(model.levelInfo.getLayout().getWord(false).length);
					SaveData.setCellType(cell.state.getRow(), cell.state.getColumn(), 6);
				}
			} else {
				int count = SaveData.getGoldAmount();
				crossword.goldPack.e(count);
			}
		}
	}

	private void applyRocketBonus()
	{
		if (!SaveData.isMonsterDefeated()) {
			Monster monster = crossword.monster;
			if (monster == null) {
				BoardCell cell = crossword.findHiddenCell((BoardCell) null);
				if (cell != null) {
					cell.state.setType(8);
					cell.la();
					SaveData.setCellType(cell.state.getRow(), cell.state.getColumn(), 8);
				}
			} else {
				monster.l(monster.cell.M()+(monster.cell.L() * 0.5f - monster.L() * monster.H() * 0.407051f));
				monster.m(monster.cell.N()+(monster.cell.B() * 0.1f));
				monster.d(crossword.Y().b);
			}
		}
	}

	private void animateLevelIn()
	{
		BonusPanel panel = hudRow.bonusPanel;
		panel.k().M = 1.0f;
		panel.b(true);
		if (panel.F() != hudRow) {
			throw new RuntimeException("a");
		}
		hudRow.a(b.a.a.h.a.a.a_2.a(0, -hudRow.B(), 0.2f, Interpolations.slideIn));

		float delay = 0.2f;
		UiUtils.appear(crossword, 0.2f, null);
		if (videoDialog != null) {
			delay = 0.3f;
			UiUtils.appear(videoDialog, 0.3f, null);
		}

		delay += 0.1f;
		UiUtils.appear(rocketSlot, delay, null);
		UiUtils.appear(slotBoard, delay, null);
		UiUtils.appear(singleHintButton, delay, null);
		UiUtils.appear(levelBoard, delay, null);

		delay += 0.1f;
		UiUtils.appear(pulseButton, delay, null);
		UiUtils.appear(multiHintButton, delay, null);

		delay += 0.1f;
		UiUtils.appear(shuffleButton, delay, null);
		UiUtils.appear(fingerHintButton, delay, updateTask);
	}

	final void startBlast()
	{
		if (blastTool == null) return;

		BoardCell cell = crossword.findHiddenCell((BoardCell) null);
		if (cell != null) {
			cell.state.setType(7);
			cell.extraActor = blastTool;

			uiStage.t().a(b.a.a.h.a.j.disabled);

			blastTool.strike(cell, blastListener);
		}
	}

	private void showDiscTutorial()
	{
		overlay = new DiscTutorial(this, levelBoard);

		overlay.id = 2;
		uiStage.a(overlay);

		overlay.k().M = 0;
		overlay.pointAt(levelBoard, TutorialOverlay.TutorialStyle.DISC);
		((DiscTutorial)overlay).showSwipe(levelBoard, model.levelInfo.getLayout().getWord(true));
	}

	private void showShuffleTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 3;
		uiStage.a(overlay);

		overlay.pointAt(shuffleButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.n(180);
		overlay.setMessage(Localization.get("shuffle_tutorial"));
		overlay.messageBox.m(levelBoard.N() + levelBoard.B() - overlay.messageBox.B());
	}

	private void showRandomHintTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 4;
		uiStage.a(overlay);

		overlay.pointAt(singleHintButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.n(0);
		overlay.setMessage(Localization.get("single_random_hint_tutorial"));
	}

	private void showFingerTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 5;
		uiStage.a(overlay);

		overlay.pointAt(fingerHintButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.n(0);
		overlay.setMessage(Localization.get("finger_hint_tutorial"));
	}

	private void showMultiHintTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 6;
		uiStage.a(overlay);

		overlay.pointAt(multiHintButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.n(0);
		overlay.setMessage(Localization.get("multi_random_hint_tutorial"));
		overlay.messageBox.m(levelBoard.N() + levelBoard.B());
	}

	private void showRocketTutorial()
	{
		overlay = new HintTutorial(this);

		overlay.id = 7;
		uiStage.a(overlay);

		overlay.pointAt(rocketSlot, TutorialOverlay.TutorialStyle.DISC);
		overlay.n(180);
		overlay.setMessage(Localization.get("rocket_hint_tutorial"));

		slotBoard.d(rocketSlot.O()+1);
	}

	private void buildBoard(BoardLayout layout)
	{
		if (crossword == null) {
			crossword = new CrosswordBoard();
			uiStage.a(crossword);

			model.setCrossword(crossword);
		}

		crossword.setTheme(Config.getTheme(model.levelInfo.level));
		crossword.setCellColor(Colors.boardColor(model.levelInfo.level));

		float h = availableHeight();	

		crossword.setup(layout, this, uiStage.u()-uiStage.u() * 0.03f * 2, h);
		crossword.c(1);
		crossword.l((uiStage.u()-crossword.L()) * 0.5f);

		float mid = wordRow.N() + wordRow.B();
		float freeSpaceAbove = uiStage.s() - hudRow.B() - mid;
		crossword.m(mid + (freeSpaceAbove - crossword.B()) * 0.5f);

		crossword.d(levelBoard.O()-1);
		hudRow.d(crossword.O()+1);
	}

	private void awardCoins(BoardCell cell, int amount)
	{
		Clock.setCoins(Clock.getCoins() + amount);

		BonusPanel panel = hudRow.bonusPanel;

		Vector2 c = new Vector2(cell.L() * 0.5f, cell.B() * 0.5f);
		cell.a(panel, c);

		hudRow.bonusPanel.flyCoins(amount, c.d, c.e, null);
	}

	void handleRevealReward(RewardType reward)
	{
		uiStage.t().a(b.a.a.h.a.j.disabled);

		pauseIdleTimer();
		
		int remaining;
		boolean success = true;
		int coins = Clock.getCoins();

		if (reward == RewardType.SINGLE_RANDOM_REVEAL) {

			remaining = Clock.getSingleHints();
			if (remaining == 0) {
				if (coins >= 50) {
					coins -= 50;
					Clock.setCoins(coins);
					hudRow.bonusPanel.f(coins);
				} else {
					success = false;
				}
			}

			if (success) {
				if (crossword.pickRandomCell(singleHintButton) == null) {
					if (remaining == 0) {
						Clock.setCoins(coins + 50);
						hudRow.bonusPanel.f(coins + 50);
					}
					uiStage.t().a(b.a.a.h.a.j.enabled);
				} else {

					if (remaining > 0) {
						remaining--;
						Clock.setSingleHints(remaining);
					}
	
					singleHintButton.g(remaining);
				}
			}
		} else if (reward == RewardType.MULTI_RANDOM_REVEAL) {

			remaining = Clock.getMultiHints();
			if (remaining == 0) {
				if (coins >= 200) {
					coins -= 200;
					Clock.setCoins(coins);
					hudRow.bonusPanel.f(coins);
				} else {
					success = false;
				}
			}

			if (success) {
				if (crossword.fillSelected(multiHintButton, model.levelInfo.level) <= 0) {
					if (remaining == 0) {
						Clock.setCoins(coins + 200);
						hudRow.bonusPanel.f(coins + 200);
					}
					uiStage.t().a(b.a.a.h.a.j.enabled);
				} else {

					if (remaining > 0) {
						remaining--;
						Clock.setMultiHints(remaining);
					}
	
					multiHintButton.g(remaining);
				}
			}
		} else if (reward == RewardType.FINGER_REVEAL) {
			remaining = Clock.getFingerHints();

			if (remaining == 0) {
				if (coins >= 100) {
					coins -= 100;
					Clock.setCoins(coins);
					hudRow.bonusPanel.f(coins);
				} else {
					success = false;
				}
			}

			if (success) {
				crossword.setBusy(true);

				if (hintOverlay == null) {
					p releaseAtlas = game.assets.a(AssetLoader.atlasPath, p.class);
					hintOverlay = new HintOverlay(uiStage.u(), uiStage.s(), releaseAtlas.c("close"), fingerHintButton, crossword, this);
				}

				hintOverlay.b(true);
				uiStage.a(hintOverlay);

				crossword.d(hintOverlay.O()+1);
				hintOverlay.show();
			}
		} else if (reward == RewardType.ROCKET_REVEAL) {

			remaining = Clock.getRocketHints();
			if (remaining == 0) {
				if (coins >= 100) {
					coins -= 100;
					Clock.setCoins(coins);
					hudRow.bonusPanel.f(coins);
				} else {
					success = false;
				}
			}

			if (success) {
				if (activateRocket() == null) {
					if (remaining == 0) {
						Clock.setCoins(coins + 100);
						hudRow.bonusPanel.f(coins + 100);
					}
					showToast(Localization.get("not_available_for_rocket"));
					uiStage.t().a(b.a.a.h.a.j.enabled);
				} else {
					if (remaining > 0) {
						remaining--;
						Clock.setRocketHints(remaining);
					}

					rocketSlot.g(remaining);
				}
			}
		}

		if (!success) {
			Settings settings = game.settings;
			if (settings != null && settings.isVideoReady()) {
				showDialog(false);
			}
		}
	}

	private void showLetters(char[] letters)
	{
		LetterTile.idleStyle.b = Colors.primaryWheelColor(model.levelInfo.level);
		LetterTile.activeStyle.b = Colors.secondaryWheelColor(model.levelInfo.level);

		if (levelBoard == null) {
			levelBoard = new Board();
			levelBoard.setScreen(this);
			boardView = levelBoard;
			levelBoard.c(1);
			levelBoard.l((uiStage.u()-levelBoard.L()) * 0.5f);
			if (UiUtils.isSmallScreen()) {
				levelBoard.m(levelBoard.B() * 0.05f);
			} else {
				levelBoard.m(levelBoard.B() * 0.1f);
			}

			levelBoard.setListener(model);
			model.setBoard(levelBoard);

			uiStage.a(levelBoard);
		}

		levelBoard.setBackgroundColor(Colors.wheelColor(model.levelInfo.level));
		levelBoard.setWord(letters);
	}

	public final void flyIcon(final Runnable onDone, final int amount)
	{
		if (flyingIcon == null) {
			flyingIcon = new b.a.a.h.a.b.g(Textures.coin);
			flyingIcon.b(false);
			uiStage.a(flyingIcon);
		}

		float screenWidth = uiStage.u();

		float halfIconWidth = flyingIcon.L() * 0.5f;
		float startX = 0.05f * screenWidth;
		float startY = comboBanner.N() + (comboBanner.B() - flyingIcon.B()) * 0.5f;

		float endX = (screenWidth * 0.5f) - halfIconWidth;
		float endY = hudRow.N() + hudRow.B() * 0.5f;

		// Two control points of the flight curve
		float control1X, control1Y, control2X, control2Y;
		if (com.badlogic.gdx.math.t.b()) {
			control1X = screenWidth * 0.25f;
			control1Y = comboBanner.N();
			control2X = screenWidth * 0.5f;
			control2Y = comboBanner.N() + (endY - comboBanner.N()) * 0.5f;
		} else {
			control1X = startX;
			control1Y = startY + (endY - startY) * 0.5f;
			control2X = startX + (endX - startX) * 0.5f;
			control2Y = endY;
		}

		flyingIcon.a(Colors.coinTint);

		TimedAction transform = new TimedAction();
		transform.b(0.7f);
		transform.a(Interpolations.flight);
	
		transform.setStart(startX, startY);
		transform.setFirstControl(control1X, control1Y);
		transform.setSecondControl(control2X, control2Y);
		transform.setEnd(endX, endY);

		b.a.a.h.a.a.o r = new b.a.a.h.a.a.o();
		r.a(new DelayedCallbackTask(this, amount, onDone));

		b.a.a.h.a.a.q seq = new b.a.a.h.a.a.q();
		seq.a(transform);
		seq.a(r);

		flyingIcon.c(startX, startY);
		flyingIcon.b(true);
		flyingIcon.a(seq);
	}

	private void fadeOutBoard(Runnable onDone)
	{
		if (comboBanner != null && comboBanner.M() + comboBanner.L() > 0) {
			comboBanner.slideIn();
		}

		hudRow.a(b.a.a.h.a.a.a_2.a(0, hudRow.B(), 0.2f, Interpolations.slideOut));

		float delay = 0.3f;
		UiUtils.disappear(crossword, 0.3f, null);
		if (videoDialog != null) {
			delay = 0.4f;
			UiUtils.disappear(videoDialog, 0.4f, null);
		}

		delay += 0.1f;
		UiUtils.disappear(rocketSlot, delay, null);
		UiUtils.disappear(slotBoard, delay, null);
		UiUtils.disappear(singleHintButton, delay, null);
		UiUtils.disappear(levelBoard, delay, null);
		if (darkOverlay != null) darkOverlay.a(b.a.a.h.a.a.a_2.b(b.a.a.h.a.a.a_2.b(delay), b.a.a.h.a.a.a_2.d(0.1f)));
	
		delay += 0.1f;
		UiUtils.disappear(pulseButton, delay, null);
		UiUtils.disappear(multiHintButton, delay, null);

		delay += 0.1f;
		UiUtils.disappear(shuffleButton, delay, null);
		UiUtils.disappear(fingerHintButton, delay, onDone);
	}

	private float availableHeight()
	{
		float h = uiStage.s() - hudRow.B();

		float midArea = wordRow.N() + wordRow.B();
		h = h - midArea;

		return h;
	}

	final void showTutorialStep()
	{
		if (crossword.bomb != null && !SaveData.isBombTutorialShown()) {
			overlay = new MessageTutorial(this);
			uiStage.a(overlay);

			overlay.scale = 1.3f;

			overlay.pointAt(crossword.bomb, TutorialOverlay.TutorialStyle.DISC);
			overlay.setMessage(Localization.get("bomb_tutorial"));
			((MessageTutorial)overlay).setButtonText(Localization.get("got_it"));
			overlay.setOnClose((Runnable) null);

			overlay.onFinish = new WheelSpinCallback(this);
			((MessageTutorial)overlay).setButtonListener(new RevealSlotListener(this));
		} else if (crossword.goldPack != null && !SaveData.isGoldTutorialShown()) {
			overlay = new MessageTutorial(this);
			uiStage.a(overlay);

			overlay.scale = 1.5f;

			overlay.pointAt(crossword.goldPack, TutorialOverlay.TutorialStyle.DISC);
			overlay.setMessage(Localization.get("goldpack_tutorial"));	
			((MessageTutorial)overlay).setButtonText(Localization.get("got_it"));
			overlay.setOnClose((Runnable) null);

			overlay.onFinish = new WheelResultCallback(this);
			((MessageTutorial)overlay).setButtonListener(new GameOverClickListener(this));
		} else if (crossword.monster != null && !SaveData.isMonsterTutorialShown()) {
			overlay = new MessageTutorial(this);
			uiStage.a(overlay);

			overlay.scale = 1.3f;

			overlay.pointAt(crossword.monster, TutorialOverlay.TutorialStyle.DISC);
			overlay.setMessage(Localization.get("monster_tutorial"));
			((MessageTutorial)overlay).setButtonText(Localization.get("got_it"));
			((MessageTutorial)overlay).setOnClose((Runnable) null);

			overlay.onFinish = new TutorialDismissListener(this);
			((MessageTutorial)overlay).setButtonListener(new ResultClickListener(this));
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

	public final void completeHintTutorial()
	{
		if (overlay != null && overlay instanceof HintTutorial) {
			SaveData.completeTutorial(overlay.id);
			((HintTutorial)overlay).dismiss(disposeTask, true);
		}
	}

	public final void completeTutorial()
	{
		if (overlay != null) {
			SaveData.completeTutorial(overlay.id);
			overlay.dismiss(disposeTask, true);
		}
	}

	private void showWordRow()
	{
		if (wordRow == null) {
			wordRow = new WordRow(this);
			wordRow.m(levelBoard.N() + levelBoard.B() + wordRow.B() * 0.05f);

			uiStage.a(wordRow);
			model.setWordRow(wordRow);
		}

		wordRow.setTheme(Config.getTheme(model.levelInfo.level));
	}

	private void initShuffle()
	{
		if (shuffleButton == null) {
			shuffleButton = new b.a.a.h.a.b.h(new b.a.a.h.a.c.p(Textures.shuffle), new b.a.a.h.a.c.p(Textures.shufflePressed));
			shuffleButton.c(1);
			shuffleButton.c(true);

			shuffleButton.l(uiStage.u() * 0.03f);
			shuffleButton.m(levelBoard.N());

			uiStage.a(shuffleButton);

			shuffleButton.a("shuffle");
			shuffleButton.b(new ShuffleClickListener(this));
		}
	}

	private void buildFeedbackPanel()
	{
		feedbackPanel = new FeedbackPanel(this);
		feedbackPanel.l((uiStage.u()-feedbackPanel.L()) * 0.5f);
		feedbackPanel.d(Math.max(levelBoard.O(), crossword.O()) + 1);
	}

	private void buildBurst()
	{
		burstActor = new BurstActor();
		burstActor.l((uiStage.u()-burstActor.L()) * 0.5f);

		float mid = Textures.header.a() * 0.1f;
		float freeSpaceAbove = Textures.header.a() - burstActor.B();
		freeSpaceAbove *= 0.5f;
		burstActor.m(mid + freeSpaceAbove);

		uiStage.a(burstActor);
	}

	private void maybeTriggerBonus()
	{
		bonusTriggered = false;

		int level = model.levelInfo.level;

		if (level < 14) return;

		level = level - 14;
		if (level % 5 != 0) return;

		boolean enabled = false;

		for (int i : Bonuses.enabled.keySet()) {
			if (Bonuses.enabled.get(i)) {
				enabled = true; break;
			}
		}

		if (!enabled) return;

		bonusIndex = SaveData.getLastBonusIndex();

		if (bonusIndex == Bonuses.enabled.size() - 1) bonusIndex = -1;

		// Cycle to the next enabled bonus after the last one used
		while (true) {
			bonusIndex++;

			if (Bonuses.enabled.get(bonusIndex)) {
				if (bonusIndex == 0) {
					createBlastTool();
				} else if (bonusIndex == 1) {
					applyHintBonus();
				} else if (bonusIndex == 2) {
					applyGoldBonus();
				} else if (bonusIndex == 3) {
					applyRocketBonus();
				}

				bonusTriggered = true;
				return;
			}

			if (bonusIndex == Bonuses.enabled.size()-1) {
				bonusIndex = -1;
			}
		}
	}

	private void createBlastTool()
	{
		if (!SaveData.isBlastUsed()) {
			blastTool = new BlastTool(this);
		}
	}

	@Override
	public void a() 
	{
		super.a();

		createHintBar();

		hudRow.m(uiStage.s());
		hudRow.statusBar.setScreen(this);

		darkOverlay = new word.game.l.d.Overlay(game.assets);
		darkOverlay.b(false);
		uiStage.a(darkOverlay);

		orbitPath = new OrbitPath();

		model = new LevelModel();
		state = resultPanel = model;
		bombRetryAction = model.resetTask;
		model.setScreen(this);		
	}

	@Override
	public void hide()
	{
		pauseIdleTimer();

		if (levelBoard != null) levelBoard.dispose();
		if (darkOverlay != null) darkOverlay.c();

		Pools.resetAll();

		super.hide();
	}

	@Override
	public void render(float deltaTime)
	{
		super.render(deltaTime);

		IdleTimer.tick(deltaTime);
		if (!orbitPath.isFinished()) {
			Vector2 out = orbitPath.advance();
			uiStage.t().c(out.d, out.e);

			out.d *= AssetLoader.scale;
			out.e *= AssetLoader.scale;

			if (darkOverlay != null) { 
				darkOverlay.shader.a("u_pos", out);
			}
		}
	}

	@Override
	public void resize(int width, int height)
	{
		stage.a(width, height);
		viewport.a();
	}

	public void revealCells(Array<BoardCell> cells,
		b.a.a.h.a.b_2 target)
	{
		if (!Config.soundOff) game.assets.a("sfx/hint.mp3", b.a.a.b.b_2.class).a(0.5f);

		if (target instanceof BoardCell) {
			target = fingerHintButton;
			cells.get(0).aa();
		}

		BoardCell cell;

		for (int i=0; i < cells.size; i++) {
			cell = cells.get(i);
			cell.state.setType(2);
			SaveData.setCellType(cell.state.getRow(), cell.state.getColumn(), 2);

			FallingItemsGroup icon = new FallingItemsGroup();
			cell.linkedView = icon;

			float startX = target.M() + target.L() * 0.5f - icon.L() * 0.5f;
			float startY = target.N() + target.B() * 0.5f - icon.L() * 0.5f;

			icon.c(startX, startY);
			Vector2 targetPos = cell.resetTempVector();
			float w = (icon.L() - cell.L()) * 0.5f;

			uiStage.a(icon);
			icon.d(singleHintButton.O()-1);

			TimedAction m = new TimedAction();
			m.b(0.7f);

			m.setStart(startX, startY);
			m.setFirstControl(startX, startY);

			m.setSecondControl(uiStage.u()*0.5f, target.N());

			m.setEnd(targetPos.d - w, targetPos.e - w);
			m.a(s.y);

			boolean lastCell = i == cells.size-1;
			b.a.a.h.a.a.o endTask = new b.a.a.h.a.a.o();
			endTask.a(new ScreenCleanupTask(this, cell, lastCell, cells));

			b.a.a.h.a.a.q seq = new b.a.a.h.a.a.q(m, b.a.a.h.a.a.a_2.d(0.05f), endTask);
			icon.a(seq);
		}
	}

	public void useFingerHint(Runnable onDone)
	{
		uiStage.t().a(b.a.a.h.a.j.disabled);

		int currentNitro = Clock.getFingerHints();
		if (currentNitro > 0) {
			currentNitro--;
			Clock.setFingerHints(currentNitro);
		}

		fingerHintButton.g(currentNitro);

		hintOverlay.hide(onDone);
	}

	public void runDelayed(Runnable run, int coins)
	{
		if (delayAction == null) {
			delayAction = new b.a.a.h.a.a.d_2();
		} else {
			delayAction.reset();
		}
		delayAction.c(0.3f);

		if (callbackAction == null) {
			callbackAction = new b.a.a.h.a.a.o();
		} else {
			callbackAction.reset();
		}

		if (sequenceAction == null) {	
			sequenceAction = new b.a.a.h.a.a.q();
		} else {
			sequenceAction.reset();
		}

		callbackAction.a(new PostRunnable(this, run, coins));

		sequenceAction.a(delayAction);
		sequenceAction.a(callbackAction);

		uiStage.a(sequenceAction);
	}

	public void startLevel(LevelInfo layout)
	{
		setHudVisible(true);

		showLetters(layout.getLetters());

		showWordRow();
		buildBoard(layout.getLayout());
		
		refreshBoardTheme();
		initShuffle();

		hudRow.bonusPanel.d(false);

		if (hudRow.N() != uiStage.s()) {
			hudRow.m(uiStage.s());
		}

		hudRow.statusBar.f(layout.level+1);
		maybeTriggerBonus();

		buildUi();
		updateBonusLocks();

		pendingCount = 0;

		animateLevelIn();
		showTutorialStep();
	}

	public void onBombDefused(BoardCell cell)
	{
		SaveData.markBombCleared();
		SaveData.clearBombCounter();
		crossword.bomb.ca();

		if (feedbackPanel == null) {
			buildFeedbackPanel();
		}

		if (feedbackPanel.F() == null) {
			uiStage.a(feedbackPanel);
		}

		feedbackPanel.m(wordRow.N() + wordRow.B());

		b.a.a.h.a.a.d_2 delay = b.a.a.h.a.a.a_2.b(0.5f);
		b.a.a.h.a.a.o hidePanel = b.a.a.h.a.a.a_2.a(new BombDefusedTask(this));

		feedbackPanel.a(new b.a.a.h.a.a.q(delay, hidePanel));
	}

	@Override
	public void showQuiz(String[] pages)
	{
		if (!Network.platform.isConnected()) {
			showToast(Localization.get("no_connection"));
			return;
		}

		if (pages != null) {
			WordQuizScreen.pageNames = pages;
		}

		if (quizScreen == null) {
			quizScreen = new WordQuizScreen(uiStage.u(), uiStage.s(), this);
		} else {
			quizScreen.b(true);
		}

		uiStage.a(quizScreen);

		quizScreen.ja();	
	}

	public void showBurst(int combo)
	{
		if (combo > 0) {

			if (burstActor == null) {
				buildBurst();
			}	
			burstActor.startBurst(Config.getTheme(model.levelInfo.level));
		}
	}

	public void resetCombo(Runnable run)
	{
		if (darkOverlay != null) {
			darkOverlay.f(0);
		}

		model.levelInfo.combo = 0;
		SaveData.setCombo(0);

		if (comboBanner != null) {
			comboBanner.animateOut(run);
		} else {
			run.run();
		}	
	}

	public void collectGoldPack(BoardCell cell)
	{
		int coins = crossword.goldPack.aa();
		SaveData.markGoldCollected();

		b.a.a.h.a.b.j.a_2 style = new b.a.a.h.a.b.j.a_2(game.assets.a(AssetLoader.fontPath, d_2.class),
				b.a.a.e.b_2.a);

		scorePopup = new b.a.a.h.a.b.j("+" + coins, style);
		scorePopup.c(12);
		scorePopup.l(cell.M() + (cell.L() - scorePopup.L()) * 0.5f);
		scorePopup.m(cell.N() + cell.B());

		crossword.b(scorePopup);

		b.a.a.h.a.a.h rise = b.a.a.h.a.a.a_2.a(0, cell.B() * 1.5f, 0.7f, s.z);
		scorePopup.a(rise);

		b.a.a.h.a.a.b_2 fade = b.a.a.h.a.a.a_2.d(0.231f);
		b.a.a.h.a.a.o r = b.a.a.h.a.a.a_2.a(new GoldPopupRemoveTask(this));

		b.a.a.h.a.a.q seq = new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.b(0.462f), fade, r);
		scorePopup.a(seq);

		crossword.goldPack.collected = true;
		cell.counter.collected = true;

		crossword.goldPack.R();
		crossword.goldPack = null;

		if (cell.counter != null) cell.counter.R();
		cell.counter = null;

		awardCoins(cell, coins);
	}

	public void setHudVisible(boolean visible)
	{
		if (hudRow.menuButton != null) hudRow.menuButton.d(visible);
		if (hudRow.shopButton != null) hudRow.shopButton.d(visible);
		if (hudRow.bonusPanel != null && hudRow.bonusPanel.plusButton != null) hudRow.bonusPanel.plusButton.d(visible);

		if (rocketSlot != null) rocketSlot.d(visible);
		if (pulseButton != null) pulseButton.d(visible);
		if (shuffleButton != null) shuffleButton.d(visible);
		if (fingerHintButton != null) fingerHintButton.d(visible);
		if (multiHintButton != null) multiHintButton.d(visible);
		if (singleHintButton != null) singleHintButton.d(visible);
		if (videoDialog != null) videoDialog.background.d(visible);
	}

	public void showCombo(int combo)
	{
		showComboMessage(Colors.comboColor, Colors.comboText(combo));
	}

	public void defeatMonster(BoardCell cell)
	{
		b.a.a.h.a.a.b_2 fade = b.a.a.h.a.a.a_2.d(0.1f);
		b.a.a.h.a.a.o done = b.a.a.h.a.a.a_2.a(new MonsterRemoveTask(this));

		crossword.monster.a(new b.a.a.h.a.a.q(fade, done));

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

			crossword.b(particle);
			particle.h(cell.L() * 0.75f / particle.L());

			particleCenterX = particle.L()*particle.H();
			particleCenterX = (cell.L()-particleCenterX) * 0.5f;

			particleCenterY = particle.B()*particle.I();
			particleCenterY = (cell.B()-particleCenterY) * 0.5f;

			particle.l(cell.M() + particleCenterX);
			particle.m(cell.N() + particleCenterY);

			BoardCell target = (BoardCell) wordCells.get(i);	
			target.state.setType(4);
			SaveData.setCellType(target.state.getRow(), target.state.getColumn(), 4);
			
			target.setOverlayImage(particle);

			b.a.a.h.a.a.i down = b.a.a.h.a.a.a_2.b(target.M()+particleCenterX, target.N()+particleCenterY,
				0.5f, s.z);

			b.a.a.h.a.a.o r = b.a.a.h.a.a.a_2.a(new PlaceTileRunnable(this, particle, particleCenterX, particleCenterY, target));

			particle.a(new b.a.a.h.a.a.q(down, r));
		}
	}

	public void showExtraWordsPanel(boolean complete)
	{
		if (!complete) {

			if (incompletePanel == null) {
				incompletePanel = new ExtraWordsIncompletePanel(uiStage.u(), uiStage.s(), this);
			}

			uiStage.a(incompletePanel);

			incompletePanel.ja();
		} else {
			if (completePanel == null) {
				completePanel = new ExtraWordsCompletePanel(uiStage.u(), uiStage.s(), this, hudRow);
			}

			uiStage.a(completePanel);
	
			completePanel.ja();
		}
	}

	public void onBlastHit(BoardCell cell)
	{
		blastTool.aa();
		SaveData.markBlastUsed();

		BonusPanel panel = hudRow.bonusPanel;

		Vector2 c = new Vector2(cell.L() * 0.5f, cell.B() * 0.5f);
		cell.a(panel, c);

		Clock.setCoins(Clock.getCoins() + 15);

		hudRow.bonusPanel.flyCoins(15, c.d, c.e, null);
	}

	@Override
	protected boolean isTopWordRevealed()
	{
		if (!super.isTopWordRevealed()) {
			ChoiceDialog dlg = new ChoiceDialog(uiStage.u(), uiStage.s(), this,
					Localization.get("confirm"),
					Localization.get("home_return"),
					Localization.get("yes"),
					Localization.get("no"));

			dlg.setType(5);
			uiStage.a(dlg);
			dlg.ja();

			dlg.setCallback(new DialogResultListener(this));

			return true;
		} else {
			return false;
		}
	}

	public void buildUi()
	{
		d_2 font;

		if (singleHintButton == null) {
			font = game.assets.a(AssetLoader.fontPath, d_2.class);
			singleHintButton = new BonusButton(Textures.hintButtonUp, Textures.hintButtonDown,
				Textures.singleHintIcon, font);

			singleHintButton.c(1);
			singleHintButton.c(true);
			singleHintButton.l(uiStage.u() * 0.97f - singleHintButton.L());
			singleHintButton.m(levelBoard.N() + levelBoard.B() - singleHintButton.B() * 1.35f);

			singleHintButton.f(50);
			singleHintButton.g(Clock.getSingleHints());
			uiStage.a(singleHintButton);

			singleHintButton.b(new RevealLetterHintListener(this));

			b.a.a.h.a.b.h.a_2 style = new b.a.a.h.a.b.h.a_2();
			style.a = new b.a.a.h.a.c.p(Textures.multiHintUp);
			style.b = new b.a.a.h.a.c.p(Textures.multiHintDown);
			multiHintButton = new BonusButton(style, font, Textures.multiHintIcon);
			multiHintButton.c(1);
			multiHintButton.c(true);
			multiHintButton.l(uiStage.u() * 0.97f - multiHintButton.L());
			float top = levelBoard.N() + singleHintButton.B();
			float bottom = singleHintButton.N();
			float diff = (bottom - top);
			multiHintButton.m(top + diff * 0.5f - multiHintButton.B() * 0.5f);

			multiHintButton.f(200);
			multiHintButton.g(Clock.getMultiHints());
			uiStage.a(multiHintButton);

			multiHintButton.b(new RevealRandomHintListener(this));

			fingerHintButton = new BonusButton(Textures.fingerHintUp, Textures.fingerHintDown, font);
			fingerHintButton.c(1);
			fingerHintButton.c(true);
			fingerHintButton.l(uiStage.u() * 0.97f - singleHintButton.L());
			fingerHintButton.m(levelBoard.N());

			fingerHintButton.f(100);
			fingerHintButton.g(Clock.getFingerHints());
			uiStage.a(fingerHintButton);
			fingerHintButton.b(new RevealFingerListener(this));

			rocketSlot = new BonusButton(Textures.hintButtonUp, Textures.hintButtonDown, font);
			rocketSlot.c(1);

			rocketSlot.c(true);
			rocketSlot.l(uiStage.u() * 0.03f);

			rocketSlot.m(singleHintButton.N());

			rocketSlot.f(100);
			rocketSlot.g(Clock.getRocketHints());
			uiStage.a(rocketSlot);

			slotBoard = new RocketPad(this);
			slotBoard.homeX = rocketSlot.M() + (rocketSlot.L() - slotBoard.L()) * 0.5f;
			slotBoard.homeY = rocketSlot.N() + (rocketSlot.B() - slotBoard.B()) * 0.5f;

			slotBoard.l(slotBoard.homeX);
			slotBoard.m(slotBoard.homeY);

			uiStage.a(slotBoard);

			rocketSlot.b(new RevealRocketListener(this));

			pulseButton = new PulseButton();
			pulseButton.c(1);
			pulseButton.c(true);
			positionPulseButton();
			uiStage.a(pulseButton);

			pulseButton.b(new ExtraWordsListener(this));

			Settings settings = game.settings;
			if (settings != null && settings.isVideoReady()) {
				videoDialog = new CountdownPanel(this);

				videoDialog.c(1);
				videoDialog.l(multiHintButton.M());
				videoDialog.m(singleHintButton.N() + singleHintButton.B() * 1.2f);
	
				uiStage.a(videoDialog);
				videoDialog.b(new VideoHintListener(this));
			}

			if (videoDialog != null) {
				levelBoard.d(videoDialog.O()+1);

				long time = SaveData.getVideoCooldown();
				if (game.settings.getVideoCount() > 0 && time > 0) {
					videoDialog.start(time);
				}
			}
		}
	}

	public void advanceRocket()
	{
		crossword.aa();
		levelBoard.ba();

		resetCombo((Runnable)null);
	}

	public void onBoardRefreshed()
	{
	}

	public void triggerBlast()
	{
		if (!Config.soundOff) game.assets.a("sfx/blast.mp3", b.a.a.b.b_2.class).a(1.0f);

		model.onBombExploded();
	
		crossword.bomb.explode(bombFailTask);
		crossword.a(b.a.a.h.a.a.a_2.d(0.5f));
	}

	public void stopAndShowPanel()
	{
		pauseIdleTimer();

		if (videoDialog != null) videoDialog.ca();
		if (darkOverlay != null) darkOverlay.f(0);

		fadeOutBoard(panelShowTask);
	}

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
			crossword.monster.R();
			crossword.monster = null;
			return;
		}

		crossword.monster.cell = next;
		next.hasMonster = true;
		next.state.setType(8);
		SaveData.setCellType(next.state.getRow(), next.state.getColumn(), 8);
		next.la();

		float fromX = crossword.monster.M();
		float fromY = crossword.monster.N();
		float toX = next.M() + (next.L() * 0.5f - crossword.monster.L() * crossword.monster.H() * 0.407051f);
		float toY = next.N() + next.B() * 0.1f;

		crossword.monster.walkTo(next, fromX, fromY, toX, toY);
	}

	public void positionPulseButton()
	{
		pulseButton.l(uiStage.u() * 0.03f);
		pulseButton.m(multiHintButton.N());
	}

	public void resumeIdle()
	{
		IdleTimer.reset();
		IdleTimer.setPaused(false);
	}

	public void showShop()
	{
		crossword.bomb.w();
		crossword.bomb.e(0);

		ShopRunnable run = new ShopRunnable(this);

		if (shopDialog == null) {
			shopDialog = new ShopDialog(uiStage.u(), uiStage.s(), this);
		} else {
			shopDialog.b(true);
		}

		shopDialog.setOnClose(run);

		uiStage.t().a(dialogIndex, shopDialog);
		shopDialog.ja();
	}

	public void showFeedbackPanel()
	{
		if (feedbackPanel != null && feedbackPanel.F() != null) {
			return;
		}

		if (feedbackPanel == null) {
			buildFeedbackPanel();
		}

		feedbackPanel.m(wordRow.N() + wordRow.B() * 0.5f);
		feedbackPanel.d(Math.max(levelBoard.O(), crossword.O()) + 1);

		if (feedbackPanel.F() == null) {
			uiStage.a(feedbackPanel);
		}

		feedbackPanel.nextFeedback(Colors.feedbackTint);
	}

	public void pauseIdleTimer()
	{
		if (singleHintButton != null) singleHintButton.oa();

		IdleTimer.setPaused(true);
	}

	public void showBonusWordTutorial()
	{
		overlay = new HintTutorial(this);
		uiStage.a(overlay);

		overlay.pointAt(pulseButton, TutorialOverlay.TutorialStyle.DISC);
		overlay.n(180);
		overlay.setMessage(Localization.get("bonus_word_tutorial_1"));
		overlay.messageBox.m(levelBoard.N() + levelBoard.B());

		uiStage.t().a(b.a.a.h.a.j.enabled);

		overlay.onFinish = new TutorialFinishListener(this);
	}

	public void startNextLevel()
	{
		startBlast();
	}

	public void stopTimers()
	{
		pauseIdleTimer();
		IdleTimer.reset();
	}

	public void updateHud()
	{
		setHudVisible(false);
	}

	public void hideHud()
	{
		setHudVisible(true);
	}

	public void refreshStats()
	{
		score = SaveData.getScore();

		hudRow.bonusPanel.f(Clock.getCoins());
		hudRow.statusBar.f(model.levelInfo.level + 1);
		hudRow.statusBar.e(SaveData.getExtraWordCount());

		hudRow.scoreBar.reset();
		if (score > 0) hudRow.scoreBar.addScore(score, null);
	}

	public void refreshHud()
	{
		hudRow.bonusPanel.f(Clock.getCoins());
		pauseIdleTimer();
	}

	public void refreshLabels()
	{
		hudRow.statusBar.e(SaveData.getExtraWordCount());

		if (singleHintButton != null) singleHintButton.oa();
		IdleTimer.reset();
		if (overlay == null) IdleTimer.setPaused(false);
	}

	public boolean showStartDialog()
	{
		return tryShowWheelSpin();
	}

	public void setPaused(boolean paused)
	{
		if (boardView == null) return;

		if (paused) {
			boardView.resetBoard();
		} else {
			boardView.refreshBoard();
		}
	}

	public void showFinishDialog()
	{
		stopAndShowPanel();
	}

	public void finishLevel()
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

	public void resetLevel()
	{
		SaveData.saveProgress(model.levelInfo.level);
		game.setScreen(new LevelScreen(game));
	}

	public void dismissHint(Runnable onDone)
	{
		useFingerHint(onDone);
	}

	public void closeHintMenu()
	{
		if (hintBubble != null && hintBubble.F() != null) {
			hintBubble.w();
			hintBubble.R();
		}
	}

	public void closeTutorial(boolean complete)
	{
		if (complete) completeTutorial();

		uiStage.t().a(b.a.a.h.a.j.enabled);
	}

	public void showExitConfirm()
	{
		showShop();
	}

	public void dismissVideo()
	{
		triggerBlast();
	}

	public void onBombCountdownEnd()
	{
		b.a.a.h.a.a.d_2 delay = b.a.a.h.a.a.a_2.b(0.5f);
		b.a.a.h.a.a.o run = b.a.a.h.a.a.a_2.a(new ExitCheckTask(this));
		uiStage.a(new b.a.a.h.a.a.q(delay, run));
	}

	public void showComboMessage(b.a.a.e.b_2 color, String text)
	{
		if (comboLabel == null) {
			b.a.a.h.a.b.j.a_2 style = new b.a.a.h.a.b.j.a_2(game.assets.a(AssetLoader.fontPath, d_2.class), b.a.a.e.b_2.a);
			comboLabel = new b.a.a.h.a.b.j("", style);
			comboLabel.a(b.a.a.h.a.j.disabled);
		}

		comboLabel.w();
		comboLabel.a((CharSequence) text);
		comboLabel.e(comboLabel.q(), comboLabel.o());
		comboLabel.a(color);
		comboLabel.k().M = 1.0f;

		comboLabel.l((uiStage.u() - comboLabel.L()) * 0.5f);
		comboLabel.m(wordRow.N() + wordRow.B());
		uiStage.a(comboLabel);

		b.a.a.h.a.a.h rise = b.a.a.h.a.a.a_2.a(0, comboLabel.B(), 0.7f, s.z);
		b.a.a.h.a.a.q fade = new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.b(0.4f), b.a.a.h.a.a.a_2.d(0.3f));
		comboLabel.a(b.a.a.h.a.a.a_2.a(rise, fade));
	}
}
