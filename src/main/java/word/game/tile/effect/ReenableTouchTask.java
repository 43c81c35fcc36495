package word.game.tile.effect;

import b.a.a.h.a.j;

/** Re-enables touch for wheel and logic. */
class ReenableTouchTask implements Runnable {

    final Board wheel;
    
    ReenableTouchTask(Board wheel){
        this.wheel = wheel;
    }

    @Override
    public void run() {
        // re-enable touch
        wheel.J().t().a(j.enabled);
        wheel.screen.onShuffleFinished();
    }

}
