package word.game.tile.effect;

/** Clears the overlay's active flag and restores its selector. */
class ResetWheelTask implements Runnable {

    final Overlay wheel;
    
    ResetWheelTask(Overlay wheel){
        this.wheel = wheel;
    }

    @Override
    public void run() {
        wheel.active = false;
        wheel.selector.setDisabled(true);
        wheel.selector.setVisible(false);
    }

}
