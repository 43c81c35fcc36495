package word.game.screen;

public interface Screen {
    void showQuiz(String[] pages);
}
