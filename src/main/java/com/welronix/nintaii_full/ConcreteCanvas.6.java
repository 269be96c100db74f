package com.welronix.nintaii_full;
import android.content.Context;
import android.os.Vibrator;

public class ConcreteCanvas extends UpdateHandler implements Runnable {
    private boolean tickRunning;

    private long lastAnimation;
    private long currentTime;

    public Object canvasToken = new Object();

    private Thread animationThread;

    public static ConcreteCanvas runningInstance;

    Updater updater = new Updater();

    public final int[] soundResourceIndices = {
        R.raw.move1,
        R.raw.move2,
        R.raw.move3,
        R.raw.trap,
        R.raw.level_completed,
        R.raw.start_game,
        R.raw.theme, 
        R.raw.arrow, 
        R.raw.cant_move
    };
    SoundEffects sounds;

    public void loadSounds() {
        for (byte i = 0; i < soundResourceIndices.length; i++) {
            // index 6 is the theme, played through the music player
            if (i != 6)
                sounds.addSound(soundResourceIndices[i]);                

            else
                sounds.initMusicPlayer(soundResourceIndices[i]);
        }
    }

    public void playSound(byte soundName) {
        // -2 stops every sound.
        if (soundName == -2) {
            stopSounds();
        } else if (isSoundOn(soundName)){
            if (soundName != 6) {
                sounds.play(soundResourceIndices[soundName]);
            } else {
                sounds.playMusic();
            }
        }
    }

    @Override
    public void queueUpdate(byte event, int arg1, int arg2) {
        updater.set(event, arg1, arg2);
        ConcreteApplication.instance.runOnUiThread(updater);
    }

    public class Updater implements Runnable {
        public Updater() {
        }

        public Updater(byte event, int arg1, int arg2) {
            this.event = event;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void run() {
            // Shares the lock with the animation loop, so tick state and lastAnimation change
            // together.
            synchronized(canvasToken) {
                try {
                    // Events are dropped after stopAnimation or while the active screen is not a
                    // ConcreteScreen.
                    if ((animationThread != null) && (ConcreteApplication.instance.getActiveScreen() instanceof ConcreteScreen)) {
                        runUpdate(ConcreteApplication.instance.getActiveScreen(), event, arg1, arg2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // event 2 is the animation tick
                    if(event == 2) {
                        lastAnimation = currentTime;
                        tickRunning = false;
                    }
                }
            }
        }
        public void set(byte event, int arg1, int arg2) {
            this.event = event;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        private byte event;
        private int arg1;
        private int arg2;
    }

    @Override
    public void run() {
        try
        {
            try {
                // The first tick waits 200 ms after start.
                Thread.sleep(200);
            } catch(Exception e) {
            }
            // The loop ends once stopAnimation clears animationThread or startAnimation replaces
            // it, so an old thread never keeps ticking.
            while(animationThread == Thread.currentThread())
            {
                synchronized(canvasToken) {
                    if (animationThread != Thread.currentThread())
                        break;
                    currentTime = System.currentTimeMillis();
                    // At most one tick is pending: tickRunning stays set until the Updater for
                    // event 2 runs on the UI thread. The first tick fires at once because
                    // lastAnimation is 0. For example, with a timeout of 50 and lastAnimation at
                    // 1000, a reading of 1060 queues a tick with arg1 = 60.
                    if (!tickRunning && (lastAnimation == 0 || (currentTime - lastAnimation) >= animationTimeoutMillis)) {
                        tickRunning = true;
                        queueUpdate((byte) 2, (int)(currentTime - lastAnimation), 0);
                    }
                }
                boolean callSleep = true;
                synchronized(canvasToken) {
                    // Waiting on canvasToken releases the lock, so the UI thread's Updater can run
                    // meanwhile; stopAnimation's notify cuts the wait short.
                    long animationTime = animationTimeoutMillis - (System.currentTimeMillis() - lastAnimation);
                    if((animationThread == Thread.currentThread()) && (animationTime > 0))
                    {
                        try {
                            canvasToken.wait(animationTime);
                        }
                        catch(InterruptedException ignore) {
                        }
                        callSleep = false;
                    }
                }
                // With no time left, such as a tick still pending past its timeout, a short sleep
                // keeps the loop from spinning.
                if(callSleep)
                    Thread.sleep(10);
            }

        }
        catch(Exception e)
        {
            System.err.println("Animation Loop - Exception: " + e.toString());
            e.printStackTrace();
        }
    }

    public void runUpdate(ConcreteScreen screen, byte event, int arg1, int arg2) {
        if(screen != null) {
            try {
                screen.update(event, arg1, arg2);
            } catch(Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void startAnimation()
    {
        synchronized(canvasToken) {
            if(animationThread == null)
            {
                runningInstance = this;
                animationThread = new Thread(this);
                animationThread.start();
            }
        }
    }

    public void stopAnimation() {
        synchronized(canvasToken) {
            if(animationThread != null)
            {
                animationThread = null;
                runningInstance = null;
                canvasToken.notify();
            }
        }
    }

    public void stopSounds() {
        for (int i = 0; i < soundResourceIndices.length; i++) {
            if (i != 6)
                sounds.stop(soundResourceIndices[i]);

            else
                sounds.stopMusic();
        }
    }

    public int stringWidth(String s, Object font) {
        if (font instanceof ConcreteFont) {
            return ((ConcreteFont) font).stringWidth(s);
        }
        // Returns 0 for any font that is not a ConcreteFont.
        return 0;
    }

    public void vibrate(int duration) {

        if (RMSStore.vibrateOn) {
            Vibrator vibrator = (Vibrator) ConcreteApplication.instance.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(duration);
        }
    }
};
