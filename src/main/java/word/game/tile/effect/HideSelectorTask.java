package word.game.tile.effect;

/** Clears the overlay's active flag and restores its selector. */
class HideSelectorTask implements Runnable {

    final Overlay overlay;
    
    HideSelectorTask(Overlay overlay){
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.active = false;
        // Disabling as well as hiding keeps the selector from reacting while off.
        overlay.selector.setDisabled(true);
        overlay.selector.setVisible(false);
    }

}
