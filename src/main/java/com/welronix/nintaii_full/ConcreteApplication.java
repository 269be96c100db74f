package com.welronix.nintaii_full;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.flurry.android.FlurryAgent;

import java.util.Stack;

public abstract class ConcreteApplication extends Activity  implements Runnable, CommandListener, FieldChangeListener {
    
    private static final String MORE_CONCRETE_GAMES_URL = "http://www.games-publisher.example/redir/allapps_android_mcg.html";
	public static ConcreteApplication instance;

    public static ConcreteCanvas canvas;
    private ConcreteScreen splash;
    public static final byte CONCRETE_SPLASH_SCREEN = 1;
    public static final byte GAME_SPLASH_SCREEN = 2;
    public static final byte MOBIGLOO_SPLASH_SCREEN = 3;
    public static final byte DEMO_SCREEN = 26;
    public static final byte ABOUT_SCREEN = 20;
    public static final byte MAIN_MENU_SCREEN = 5;
    public static final byte INSTRUCTIONS_MENU_SCREEN = 6;
    public static final byte INSTRUCTIONS_SCREEN = 22;
    public static final byte SETTINGS_SCREEN = 21;
    public static final byte RESUME_NEW_GAME_SCREEN = 7;
    public static final byte OVERWRITE_GAME_SCREEN = 25;

            
    /**
     * The instructionsIndex of the controls page in updateScreen.
     */
    public static final byte CONTROLS_INSTRUCTIONS = 2;
    public static int instructionsIndex = 0;
    
    public static final byte PICK_LEVEL_SCREEN = 42;
    public static final byte GAME_SCREEN = 40;
    public static final byte NETWORK_SCREEN = 41;
   
    public byte activeScreenId = -1;
    public ConcreteScreen activeScreen;
    /**
     * previousScreens and previousScreenIds are parallel stacks. They are always pushed, popped
     * and cleared together so the same depth holds a screen and its id.
     */
    public Stack<ConcreteScreen> previousScreens = new Stack<ConcreteScreen>();
    public Stack<Byte> previousScreenIds = new Stack<Byte>();
    public boolean inGameSettings;
    public boolean launchSequence = true;
    
    public static String rateURL;
    
    public static boolean demoMode;

    private boolean demoShown = false;
    public static boolean demoModeDisplayDemoScreenAtStart = false;
    
	public static boolean moreConcreteGames = false;
    
    public static String buyNowURL;
    public static String demoModeAboutScreenDemoVersionText;
    public static String demoModeAboutScreenDemoMessageText;
   
    public static String demoModeMenuOption = null;
    
    private boolean displayed;
    private static boolean trialScreenDisplayed;
    
    public static String mainMenuTitle;
    
    //command constants
    /** This is an identifier, not the string shown on the button */
    public Command CONTINUE;
    /** This is an identifier, not the string shown on the button */
    public Command CONTINUE_LEFT;
    /** This is an identifier, not the string shown on the button */
    public Command OK;
    /** This is an identifier, not the string shown on the button */
    public Command OK_RIGHT;
    /** This is an identifier, not the string shown on the button */
    public Command NO;
    /** This is an identifier, not the string shown on the button */
    public Command YES;
    /** This is an identifier, not the string shown on the button */
    public Command CANCEL;
    /** This is an identifier, not the string shown on the button */
    public Command EXIT;
    /** This is an identifier, not the string shown on the button */
    public Command BACK;
    /** This is an identifier, not the string shown on the button */
    public Command MENU;
    /** This is an identifier, not the string shown on the button */
    public Command PLAY_AGAIN;
    /** This is an identifier, not the string shown on the button */
    public Command RESET;
    /** This is an identifier, not the string shown on the button */
    public Command RESTART;
    /** This is an identifier, not the string shown on the button */
    public Command BUY_NOW;
	
    public GameScreen gameScreen;
    public SettingsScreen settingsScreen;
    
    /**
     * Create and initialize the application
     */
    public ConcreteApplication() {
        // Statics outlive an activity instance within one process, so they are reset before this
        // instance registers itself.
        initStatics();
        
  
        instance = this;
        
    }
    
    /**
     * this function will initialize all static variables in the 
     * important classes
     */
    protected static void initAllStatics() {
        ConcreteCanvas.initStatics();
        ConcreteScreen.initStatics();
        GameScreen.initStatics();
        AppGraphics.initStatics();
    }
    
    /**
     * This resets only this class's statics. initAllStatics resets the other classes' statics.
     */
    protected static void initStatics() {
        demoModeAboutScreenDemoMessageText = null;
        demoModeMenuOption = null;
        demoModeDisplayDemoScreenAtStart = false;
        
        canvas = null;
        
        instructionsIndex = 0;
        
        instance = null;
        
        trialScreenDisplayed = false;
    }
    
    protected void initAllStrings(){
    	initStrings();
    }
    protected void initStrings() {
    	
        demoModeAboutScreenDemoVersionText = (getApplicationContext().getString(R.string.DEMO_VERSION_STR));
        
        mainMenuTitle = getApplicationContext().getString(R.string.MAIN_MENU_STR);
        
        // Initialize strings
        EXIT = new Command(getApplicationContext().getString(R.string.EXIT_STR), 2, 1);
        OK = new Command(getApplicationContext().getString(R.string.OK_STR), 4, 1);
        CONTINUE = new Command(getApplicationContext().getString(R.string.CONTINUE_STR), 2, 1);
        CONTINUE_LEFT = new Command(getApplicationContext().getString(R.string.CONTINUE_STR), 4, 1);
        OK_RIGHT = new Command(getApplicationContext().getString(R.string.OK_STR), 2, 1);
        CANCEL = new Command(getApplicationContext().getString(R.string.CANCEL_STR), 3, 1);
        BACK = new Command(getApplicationContext().getString(R.string.BACK_STR), 2, 1);
        RESET = new Command(getApplicationContext().getString(R.string.RESET_STR), 8, 1);
        MENU = new Command(getApplicationContext().getString(R.string.MENU_STR), 2, 1);
        PLAY_AGAIN = new Command(getApplicationContext().getString(R.string.PLAY_AGAIN_STR), 8, 1);
        RESTART = new Command(getApplicationContext().getString(R.string.RESTART_STR), 8, 1);
        YES = new Command(getApplicationContext().getString(R.string.YES_STR), 4, 1);
        NO = new Command(getApplicationContext().getString(R.string.NO_STR), 2, 2);
		BUY_NOW = new Command(getApplicationContext().getString(R.string.BUY_NOW_STR), 4, 1);
		
		
    }

    /**
     * Starts the application.
     */
    public void activate() {
 
        startApp();
          
    }
    
    /**
     * this sets the active screen.  
     * 
     * @param screen - screen to set
     * @param screenId - id of the screen to set
     * @param remember - true will set the screen to be remembered 
     * 
     * 		  false will _NOT_ set the screen to be remembered 
     */
    public void setActiveScreen(final ConcreteScreen screen, final byte screenId, boolean remember) {
        // Re-activating the screen that is already active pushes nothing and keeps canvas
        // resources. The id is still updated and setActive() is still posted.
        if (getActiveScreen() != screen) {
            if (remember && activeScreen != null) {
                previousScreens.push(activeScreen); 
                previousScreenIds.push(activeScreenId); 
            }
            
            activeScreen = screen;
            canvas.cleanResources();
        }

        activeScreenId = screenId;
        // The runnable reads getActiveScreen() when it runs on the UI thread, not the screen
        // passed in. If another call changes the active screen before it runs, that later screen
        // gets setActive() instead, possibly twice.
        runOnUiThread(new Runnable(){
            public void run() {
                getActiveScreen().setActive();
            }
           
        });
    }
    
    /**
     * this creates an active screen 
     * 
     * @param screenId - id to assign to the active screen
     */
    private ConcreteScreen createScreen(byte screenId) {
        ConcreteScreen screen = null;
        switch (screenId) {
        case CONCRETE_SPLASH_SCREEN:
        case GAME_SPLASH_SCREEN:
        case MOBIGLOO_SPLASH_SCREEN:
            // All three splash ids share one construction. splash keeps a reference so
            // incrementProgress can reach it from the loading thread.
            screen = splash = new ConcreteScreen(ConcreteScreen.SPLASH);
            splash.initSplash(screenId);        
            break;
        case DEMO_SCREEN:
            screen = new ConcreteForm(getApplicationContext().getString(R.string.DEMO_VERSION_STR));
            
            screen.append(
                new StringItem(null, getApplicationContext().getString(R.string.DEMO_VERSION_MESSAGE_STR))
            );
            
            // Continue is offered only during launch, and only while the demo condition is not
            // met. Otherwise the demo screen can only exit.
            if (launchSequence && !checkDemoCondition()) {
                screen.addCommand(CONTINUE);
            } else {
                screen.addCommand(EXIT);
            }
            
            if (buyNowURL != null) {
                screen.addCommand(BUY_NOW);
            }
            break;
        case MAIN_MENU_SCREEN:
            screen = new ConcreteList(mainMenuTitle);
            screen.addCommand(EXIT);
            
        	if (moreConcreteGames || rateURL != null) {
                 screen.style = ConcreteScreen.STYLE_INSTRUCTION_MENU;
            }
            break;
        case ABOUT_SCREEN:
            screen = new ConcreteForm(getApplicationContext().getString(R.string.ABOUT_STR));
            screen.style = ConcreteScreen.STYLE_ABOUT;
            screen.addCommand(BACK);
            break;
        case INSTRUCTIONS_MENU_SCREEN:
            screen = new ConcreteList(getApplicationContext().getString(R.string.INSTRUCTIONS_STR));
            screen.style = ConcreteScreen.STYLE_INSTRUCTION_MENU;
            screen.addCommand(BACK);
            break;
        case INSTRUCTIONS_SCREEN:
            screen = new ConcreteForm(getApplicationContext().getString(R.string.INSTRUCTIONS_STR));
            screen.style = ConcreteScreen.STYLE_INSTRUCTIONS;
            screen.addCommand(BACK);
            screen.clickCommand = BACK;
            break;
        case RESUME_NEW_GAME_SCREEN:
            // Create the screen
        	screen = new ConcreteList(getApplicationContext().getString(R.string.PLAY_STR));
       
        	((ConcreteList)screen).append(getApplicationContext().getString(R.string.RESUME_GAME_STR),null);
            
            ((ConcreteList)screen).append(getApplicationContext().getString(R.string.NEW_GAME_STR),null);
            screen.addCommand(BACK);
            break;
        case OVERWRITE_GAME_SCREEN:
            screen = new ConcreteForm(getApplicationContext().getString(R.string.OVERWRITE_GAME_STR));
            
            screen.append(
                new StringItem(null, getApplicationContext().getString(R.string.ARE_YOU_SURE_OVERWRITE_GAME_STR))
            );

            screen.addCommand(YES);
            screen.addCommand(NO);
            break;
        }
 
        // An unknown screenId leaves screen null. The instanceof test is false for null, so null
        // is returned with no listener set.
        if (screen instanceof ConcreteScreen) {
            screen.setCommandListener(this);
        }
        
        return screen;
    }
    
    /**
     * this sets a screen 
     * 
     * @param screenId - id to set the current screen to
     * @param remember - true will set the screen to be remembered 
     *     	             	
     *                 false will _NOT_ set the screen to be remembered
     */
    public void gotoScreen(byte screenId, boolean remember) {
        gotoScreen(screenId, remember, false);
    }
    
    /**
     * this sets a screen 
     * 
     * @param screenId - id to set the current screen to
     * @param remember - passed through to gotoScreen(ConcreteScreen, byte, boolean, boolean)
     * @param refresh - passed to setActiveScreen as its remember flag
     */
    public void gotoScreen(byte screenId, boolean remember, boolean refresh) {
        ConcreteScreen screen = createScreen(screenId);
        gotoScreen(screen, screenId, remember, refresh);
    }

    /**
     * Fills the screen and makes it active; the last flag decides whether
     * the current screen is pushed onto the back stack.
     */
    public void gotoScreen(ConcreteScreen screen, byte screenId, boolean remember, boolean refresh) {
        updateScreen(screen, screenId);
        setActiveScreen(screen, screenId, refresh);
    }

    /**
     *	pressing the back button sets the previous screen 
     *
     * @param refresh - boolean to refresh the previous screen 
     */
    public void gotoPreviousScreen(boolean refresh) {
        if (refresh) {
            updateScreen(previousScreens.peek(), previousScreenIds.peek());
        }
        
        // remember is false so the screen being returned to is not pushed again. Popping after
        // activation keeps both stacks in step. peek() throws EmptyStackException on an empty
        // stack, so callers check previousScreenIds first, as commandAction does.
        setActiveScreen(previousScreens.peek(), previousScreenIds.peek(), false);
        previousScreens.pop();
        previousScreenIds.pop();
    }  
    
    /**
     * this sets the views on the new screen that's going to be set as the active screen  
     * 
     * @param screen - screen to set
     * @param screenId - screen id to set 
     */
    private void updateScreen(ConcreteScreen screen, byte screenId) {
        switch (screenId) {
            // Only the main menu is emptied first, because gotoPreviousScreen(true) can refill a
            // list that already has rows. The other cases only append and depend on createScreen
            // having just built the screen.
            case MAIN_MENU_SCREEN:
                ConcreteList list = (ConcreteList)screen;
                removeAll(list);
                // The order and conditions of these appends define the indexes that commandAction
                // decodes for MAIN_MENU_SCREEN. Change both together.
                list.append(getApplicationContext().getString(R.string.PLAY_STR),null);
               
                // The demo row is added only when demoMode is set and demoModeMenuOption is
                // non-null. commandAction applies the same test when decoding the selected index.
                if (demoMode && demoModeMenuOption != null) {
                    list.append(demoModeMenuOption,null);
                   
                }
                list.append(getApplicationContext().getString(R.string.SETTINGS_STR), null);
                
                if (moreConcreteGames) {
                    list.append(getApplicationContext().getString(R.string.MORE_CONCRETE_GAMES_STR), null);
                    
                }
                
                list.append(getApplicationContext().getString(R.string.SELECT_LEVEL_STR), null);

                list.append(getApplicationContext().getString(R.string.INSTRUCTIONS_STR), null);

                if (rateURL != null) {
                    list.append(getApplicationContext().getString(R.string.RATE_STR), null);
                    
                }
                
                list.append(getApplicationContext().getString(R.string.ABOUT_STR), null);
                
                break;
            case INSTRUCTIONS_MENU_SCREEN:
                ConcreteList instructionsMenu = (ConcreteList)screen;
                instructionsMenu.append(getApplicationContext().getString(R.string.INSTRUCTIONS_OVERVIEW_STR),null);
                instructionsMenu.append(getApplicationContext().getString(R.string.INSTRUCTIONS_RULES_STR),null);
                instructionsMenu.append(getApplicationContext().getString(R.string.INSTRUCTIONS_CONTROLS_STR),null);
                instructionsMenu.append(getApplicationContext().getString(R.string.INSTRUCTIONS_MAIN_MENU_OPTIONS_STR),null);
                instructionsMenu.append(getApplicationContext().getString(R.string.INSTRUCTIONS_GAME_SETTINGS_STR),null);
                instructionsMenu.append(getApplicationContext().getString(R.string.INSTRUCTIONS_CONTACT_STR),null);
                break;
            case ABOUT_SCREEN:
                ConcreteForm aboutScreen = (ConcreteForm)screen;
                
                StringBuffer displaytext = new StringBuffer();
                displaytext.append(getApplicationContext().getString(R.string.VERSION_STR) + " ");
                displaytext.append("1.0.16");
                if (demoMode) {
                    displaytext.append(" " + demoModeAboutScreenDemoVersionText);
                    if (demoModeAboutScreenDemoMessageText != null) {
                        displaytext.append(demoModeAboutScreenDemoMessageText);
                    }
                }
                
                displaytext.append("\n");
                displaytext.append(getApplicationContext().getString(R.string.CREATED_BY_STR) + " ");
                // The padding width depends on whether the screen is narrower than 480 pixels.
                if (ConcreteCanvas.screenWidth < 480) {
                    displaytext.append("       ");
                } else {
                    displaytext.append("                        ");
                }
                
                displaytext.append(getApplicationContext().getString(R.string.PARTNERSHIP_STR));
                displaytext.append("\n");
                
                aboutScreen.append(new StringItem(null, displaytext.toString()));
                aboutScreen.append(new ImageItem(null, ConcreteCanvas.IMAGE_LOGO, ImageItem.LAYOUT_CENTER, null));
                
                // The buffer is emptied and reused for the text that follows the image item.
                displaytext.delete(0, displaytext.length());
                
                displaytext.append(getApplicationContext().getString(R.string.COMPANY_URL_STR));
                displaytext.append("\n\n");
                displaytext.append(getApplicationContext().getString(R.string.MUSIC_CREDIT_STR));
                
                aboutScreen.append(new StringItem(null, displaytext.toString()));
                break;
            case INSTRUCTIONS_SCREEN:
                ConcreteForm instructionsScreen = (ConcreteForm)screen;
                String instructionsTitle = null, instructionsText = null;
                // An index outside 0 to 5 leaves both title and text null.
                switch (instructionsIndex) {
                    case 0:
                        instructionsTitle = getApplicationContext().getString(R.string.INSTRUCTIONS_OVERVIEW_STR);
                        instructionsText = getApplicationContext().getString(R.string.INSTRUCTIONS_TEXT_OVERVIEW_STR);
                        break;
                    case 1:
                       
                        instructionsTitle = getApplicationContext().getString(R.string.INSTRUCTIONS_RULES_STR);
                        instructionsText = getApplicationContext().getString(R.string.INSTRUCTIONS_TEXT_RULES_STR);
                        break;
                    case CONTROLS_INSTRUCTIONS: {
                        instructionsTitle = getApplicationContext().getString(R.string.INSTRUCTIONS_CONTROLS_STR);
                        instructionsText = getApplicationContext().getString(R.string.INSTRUCTIONS_TEXT_QWERTY_CONTROLS_STR);
                        break;
                    }
                    case 3:
                        instructionsTitle = getApplicationContext().getString(R.string.INSTRUCTIONS_MAIN_MENU_OPTIONS_STR);
                        instructionsText = getApplicationContext().getString(R.string.INSTRUCTIONS_TEXT_MAIN_MENU_OPTIONS_STR);
                        break;
                    case 4:
                        instructionsTitle = getApplicationContext().getString(R.string.INSTRUCTIONS_GAME_SETTINGS_STR);
                        instructionsText = getApplicationContext().getString(R.string.INSTRUCTIONS_TEXT_GAME_SETTINGS_STR);
                        break;
                    case 5:
                        instructionsTitle = getApplicationContext().getString(R.string.INSTRUCTIONS_CONTACT_STR);
                        instructionsText = getApplicationContext().getString(R.string.INSTRUCTIONS_TEXT_CONTACT_STR);
                        break;
                }
                
                instructionsScreen.setTitle(instructionsTitle);
                instructionsScreen.append(new StringItem(null, instructionsText));
                break;
        }
    }

    /**
     * this is the function that is called every time a command is called.
     * 
     * @param command - command that's being acted on 
     * @param screen - active screen
     */
    @Override
    public void commandAction(Command command, ConcreteScreen screen) {
        boolean back = command.isBack();
        int index = -1;
        ConcreteList list = null;
        if (screen instanceof ConcreteList) {
            list = (ConcreteList)screen;
            index = list.getSelectedIndex();
        }
        
        SettingsScreen settings = null;
        
        if (screen instanceof SettingsScreen) {
            settings = (SettingsScreen) screen;
        }
        
        switch(activeScreenId) {
            case DEMO_SCREEN:
                if (command == CONTINUE) {
                    gotoFirstScreen();
                } else if (command == BUY_NOW) {
                    FlurryAgent.onEvent(getString(R.string.PRESSED_DEMOBUYNOW_STR), null);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buyNowURL)));
                }
                break;
            case OVERWRITE_GAME_SCREEN:
                if (command == YES) {
                    // Starting over clears the back stack, so Back from the new game goes to the
                    // main menu and not to the overwrite or resume screens.
                    previousScreens.removeAllElements();
                    previousScreenIds.removeAllElements();
                    gotoGameScreen(false);
                } else if (command == NO) {
                    // NO does no navigation here. It sets back so the common back handling below
                    // returns to the previous screen.
                    back = true;
                }
                break;
            case SETTINGS_SCREEN:
                if (command == BACK) {
                    // This is computed before RMSStore.musicOn is overwritten below. Moving it
                    // after the assignment would always yield false.
                    boolean musicChanged = RMSStore.musicOn != 
                        (settings.musicChoice.getSelectedIndex() == 0);
                    if (musicChanged && !inGameSettings) {
                        canvas.playSound(ConcreteCanvas.SOUND_STOP);
                    }
                    RMSStore.soundOn = settings.soundChoice.getSelectedIndex() == 0;
                    RMSStore.musicOn = settings.musicChoice.getSelectedIndex() == 0;
                    RMSStore.backgroundIndex = settings.themeChoice.getSelectedIndex();
                    RMSStore.tutorialOn = settings.tutorialChoice.getSelectedIndex() == 0;
                    // Vibration is saved only from the settings reached outside a game. In-game
                    // settings keep the stored value.
                    if (!inGameSettings) {
                        RMSStore.vibrateOn = settings.vibrationChoice.getSelectedIndex() == 0;
                    } 
                   
                    RMSStore.saveGameSettingsData(getApplicationContext());

                    if (musicChanged && !inGameSettings && RMSStore.musicOn) {
                        canvas.playSound(ConcreteCanvas.SOUND_THEME);
                    }
                    gotoMainMenu();
                    // Returning skips the generic back handling at the end. gotoMainMenu has
                    // already cleared the stack and changed screens.
                    return;
                }
                break;
            case RESUME_NEW_GAME_SCREEN:
                // run button choice
                if (command == ConcreteList.SELECT_COMMAND) {
                    if (index == 0) {
                        gotoGameScreen(true);
                    } else if (index == 1) {
                        gotoScreen(OVERWRITE_GAME_SCREEN, true, true);
                    } 
                }
                break;
            case MAIN_MENU_SCREEN:
                // The index mapping here must follow the append order in updateScreen. With both
                // optional items, the list is Play 0, demo option 1, Settings 2, more games 3,
                // Select level 4, Instructions 5, rate 6, About 7. The two decrements turn that
                // into Play 0, Settings 1, Select level 2, Instructions 3, rate 4, About 5.
                if (command == ConcreteList.SELECT_COMMAND) {
                    // decrement to account for the demo button if need be
                    if (demoMode && demoModeMenuOption != null) {
                        if (index == 1) {
                            gotoDemoModeMenuOption();
                            return;
                        } else if (index > 1) {
                            index--;
                        }
                    }
                    
                    // decrement again to account for the more games button if need be
                    if (moreConcreteGames) {
                        // This check runs after the demo decrement, so 2 is the more games row in
                        // both layouts. In the demo layout it is row 3 before the decrement.
                        if (index == 2) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse(MORE_CONCRETE_GAMES_URL)));
                            return;
                        } else if (index > 2) {
                            // decrement to account for the more games button
                            index--;
                        }
                    }
                    
                    // now we're using a single index for all options
                    if (index == 0) {
                        if (gameScreen != null) {
                            gotoScreen(RESUME_NEW_GAME_SCREEN, true, true);
                        } else {
                            gotoGameScreen(false);
                        }
                    } else if (index == 1) {
                    	
                        gotoSettingsScreen(false);
                    }
                    else if(index == 2){
                    	gotoPickLevelScreen();
                    }
                    
                     else if (index == 3) {
                        gotoScreen(INSTRUCTIONS_MENU_SCREEN, false, true);
                     }
                    	
                     
                    
                    // index 4 is the rate option if present, otherwise about
                    if(index==4){
                        if (rateURL != null) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rateURL)));
                        } else {
                            gotoScreen(ABOUT_SCREEN, false, true);
                        }
                    }
                    if(index==5){
                    	 gotoScreen(ABOUT_SCREEN, false, true);
                    }
                }
               
                break;
            case INSTRUCTIONS_MENU_SCREEN:
                if (command == ConcreteList.SELECT_COMMAND) {
                    gotoInstructionsScreen(list.getSelectedIndex());
                } 
                break;
        }
        
        if (command == EXIT) {
            // Once the launch sequence is over, a demo build shows the demo screen on Exit. Exit
            // from the demo screen itself, or during launch, closes the activity.
            if (!launchSequence && demoMode && activeScreenId != DEMO_SCREEN) {
                gotoDemoScreen();
            } else {
                finish();
            }
        } else if (back) {
            if (!previousScreenIds.isEmpty()) {
                gotoPreviousScreen(false);
            } else {
                gotoMainMenu();
            }
        }
    }

    /**
     * Removes everything from a list
     * 
     * @param list
     */
    private static void removeAll(ConcreteList list) {
        // Deleting from the last row down keeps the remaining indexes valid during the loop.
        for (int i = list.size()-1; i >= 0; i--) {
            list.delete(i);
        }
    }
      
    /**
     * Goes to the instructions screen with the given index
     * @param index 
     */
    public void gotoInstructionsScreen(int index) {
        // This must be set before gotoScreen, because updateScreen reads it to choose the page.
        ConcreteApplication.instructionsIndex = index;
        gotoScreen(INSTRUCTIONS_SCREEN, true, true);
    }
    
    public void gotoMainMenu() {
        previousScreens.removeAllElements();
        previousScreenIds.removeAllElements();
        gotoScreen(MAIN_MENU_SCREEN, true);
    }
    
    /**
     * Shows the game screen.  If resume, then we do not construct a new GameScreen
     * @param resume
     */
    public void gotoGameScreen(boolean resume) {
        // When the demo screen is shown instead, no game screen is built or shown.
        if (!checkForDemoScreen()) {
            // A resume only builds a new GameScreen when none exists. A new game always replaces
            // it.
            if (resume && gameScreen == null) {
                gameScreen = new GameScreen();
            } else if (!resume) {
                gameScreen = new GameScreen();
            }
            gameScreen.setCommandListener(this);
            gameScreen.resetMenuPos();
            gotoScreen(gameScreen, GAME_SCREEN, true, false);
          
        }
    }
    /**
     * Shows the pick level screen.
     */
    public void gotoPickLevelScreen() {
    	PickLevelScreen screen = new PickLevelScreen();
    	screen.setCommandListener(this);
    	gotoScreen(screen, PICK_LEVEL_SCREEN, true, false);
    }

    public void gotoSettingsScreen(boolean inGame) {
        // A fresh settings screen is built each time, and inGameSettings records where it was
        // opened from for the BACK handling.
        settingsScreen = new SettingsScreen();
        inGameSettings = inGame;
        settingsScreen.setCommandListener(this);
        gotoScreen(settingsScreen, SETTINGS_SCREEN, true, true);
    }

    public ConcreteScreen getActiveScreen() {
        return activeScreen;
    }
    
    /**
     * Displays the trial screen, if any.
     * 
     * @return true if a trial screen was shown
     */
    public boolean displayTrialScreen() {
        // Always false in this class, so run() never stops for a trial screen unless a subclass
        // overrides this.
        return false;
    }
    
    /**
     * Checks to see whether the current level or time
     * will invoke the DEMO screen.
     * 
     * @return
     */
    public boolean checkDemoCondition() {
        // Always false in this class, so checkForDemoScreen never shows the demo screen unless a
        // subclass overrides this.
        return false;
    }
    
    /**
     * If this is a demo, and the level/time
     * conditions are met, then show the demo screen. 
     * 
     * @return true iff the demo screen is shown
     */
    public boolean checkForDemoScreen() {
        boolean value = false;
        if (demoMode && checkDemoCondition()) {
            gotoDemoScreen();
            value = true;
        }
        return value;
    }
    
    public void gotoDemoScreen() {
         gotoScreen(DEMO_SCREEN, true);
    }
    
    public void gotoFirstScreen() {
        // demoShown limits the start-up demo screen to once per activity instance. CONTINUE on
        // that screen calls back here and takes the else branch.
        if (demoMode && !demoShown && demoModeDisplayDemoScreenAtStart) {
            demoShown = true;
            gotoDemoScreen();
        } else {
            // Clearing launchSequence changes later behaviour: Exit may route to the demo screen,
            // and the demo screen offers Exit instead of Continue.
            launchSequence = false;
           
            canvas.playSound(ConcreteCanvas.SOUND_STOP);
            canvas.playSound(ConcreteCanvas.SOUND_THEME);
            
            gotoMainMenu();
            
        }
    }
    
    // Be sure to override this in the demo version
    public void gotoDemoModeMenuOption() {}
        
    public void incrementProgress() {
    	  // Progress is posted to the UI thread because run() calls this from a worker thread.
    	  runOnUiThread(new Runnable(){
          	public void run() {
                  // splash is null once run() finishes the splash sequence. Late progress posts
                  // are then ignored.
                  if (splash != null) {
                      splash.incrementProgress();
                  }
          	 }        
          });      
        }

    @Override
    public void fieldChanged(Item item, int type) {
     
        // Programmatic changes are ignored. Music on and off take effect immediately. Sound and
        // vibration act here only when switched on; their off values are stored when BACK is
        // handled.
        if (type != FieldChangeListener.PROGRAMMATIC) {
                switch (activeScreenId) {
                    case SETTINGS_SCREEN:
                        if (item == settingsScreen.musicChoice && 
                            settingsScreen.musicChoice.getSelectedIndex() == 0) {
                            RMSStore.musicOn = true;
                            canvas.playSound(ConcreteCanvas.SOUND_STOP);
                            canvas.playSound(ConcreteCanvas.SOUND_THEME);
                        } else if (item == settingsScreen.musicChoice && 
                            settingsScreen.musicChoice.getSelectedIndex() == 1) {
                            RMSStore.musicOn = false;
                            canvas.playSound(ConcreteCanvas.SOUND_STOP);
                        } else if (item == settingsScreen.soundChoice && 
                            settingsScreen.soundChoice.getSelectedIndex() == 0) {
                                RMSStore.soundOn = true;
                                canvas.playSound(ConcreteCanvas.SOUND_FINISH_LEVEL);
                        } else if (item == settingsScreen.themeChoice) {
                            RMSStore.backgroundIndex = settingsScreen.themeChoice.getSelectedIndex();
                            // The theme index is stored at once and the settings screen is flagged
                            // to reload its background.
                            settingsScreen.loadBackground = true;
                        } else if (item == settingsScreen.vibrationChoice &&
                            settingsScreen.vibrationChoice.getSelectedIndex() == 0) {
                            RMSStore.vibrateOn = true;
                            canvas.vibrate(500);
                        }
                        break;
                }
        }
    }
    
    /**
     * Called when the app is starting or resumed. On the first call the
     * canvas is created and the splash screen is shown.
     */
    protected void startApp() {
        // displayed keeps the canvas and the first splash from being created again on later
        // resumes. Animation restarts on every call.
        if (!displayed) {
            canvas = new ConcreteCanvas();
            setContentView(canvas.view);
        }
        canvas.startAnimation();
        
        if (!displayed) {
            gotoScreen(CONCRETE_SPLASH_SCREEN, true);
        }
        
        // Music restarts only after launch has finished. During launch, gotoFirstScreen starts it.
        if (RMSStore.musicOn && !launchSequence) {
            canvas.playSound(ConcreteCanvas.SOUND_STOP);
            canvas.playSound(ConcreteCanvas.SOUND_THEME);
        }
        displayed = true;
    }

    /**
     * stops the canvas animation and clears the sounds 
     */
    protected void pauseApp() {
        canvas.stopAnimation();
        
        canvas.playSound(ConcreteCanvas.SOUND_STOP);
        if (getActiveScreen() instanceof GameScreen) {
           
        }       
    }

    /**
     * Runs the splash sequence: loads the game data while the splash
     * screens are shown, then moves on to the next splash screen or
     * to the first screen.
     */
    @Override
    public void run() {
        try {
            // Start the timer for the minimum splash screen display time
            long startTime = System.currentTimeMillis();
            
            // increment the progress for the previous screen
            if (activeScreenId == GAME_SPLASH_SCREEN) {
                // The trial screen is shown at most once per process because trialScreenDisplayed
                // is static. Returning here stops the splash sequence on this thread.
                if (!trialScreenDisplayed && displayTrialScreen()) {
                    trialScreenDisplayed = true;
                    return;   
                }
                incrementProgress();              
                // load data    
                
				RMSStore.loadGameSettingsData(getApplicationContext());
                incrementProgress();                
                // This clears any earlier game, so the main menu Play option goes straight to a
                // new game until one exists.
                gameScreen = null;
               
                AppGraphics.initialize(ConcreteCanvas.screenWidth);
                incrementProgress();
              
                canvas.loadSounds();
                incrementProgress();
                
            }

            // Display the screens until the min splash time has elapsed
            long wait = ConcreteScreen.splashDuration - (System.currentTimeMillis() - startTime);
            while (wait > 0) {
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    // left empty intentionally
                }
                if (activeScreenId == GAME_SPLASH_SCREEN) {
                    incrementProgress();
                }
                wait = ConcreteScreen.splashDuration - (System.currentTimeMillis() - startTime);
            }
            

            // Only the first splash (id 1) advances by one, to id 2. At id 2 or above the sequence
            // ends, so the id 3 splash is never reached through this increment.
            if (activeScreenId >= GAME_SPLASH_SCREEN) {
                
                splash = null;
                canvas.clearResource(ConcreteCanvas.RESOURCE_IMAGE, ConcreteCanvas.IMAGE_GAME_SPLASH);
                canvas.clearResource(ConcreteCanvas.RESOURCE_IMAGE, ConcreteCanvas.IMAGE_CONCRETE_SPLASH);
                // Start the main menu
                
                runOnUiThread(new Runnable(){
                	public void run() {
                        gotoFirstScreen();
                    }
                });
            } else {
               runOnUiThread(new Runnable(){
            	   public void run(){
            		   gotoScreen((byte)(activeScreenId+1), true);
            		   // Each later splash gets its own thread running this method again, started
            		   // after the screen change so that it reads the new splash id.
            		   new Thread(ConcreteApplication.this).start();
            	   }
               });
            }
        } catch (Exception e) {
            Log.e("Concrete Application", "FATAL ERROR INITIALIZING: " + e);
            e.printStackTrace();
          
            
            // Try to continue
            runOnUiThread(new Runnable(){
            	public void run(){
            		gotoFirstScreen();
            	}
            });
        }
    }
    @Override
	protected void onResume() {
		startApp();
		super.onResume();
		// startApp has already run, and its first call activates the splash synchronously, so an
		// active screen exists here.
		getActiveScreen().needsRepaintAfterGainingFocus = true;
	}
	@Override
	protected void onPause() {		
			pauseApp();
			
		
		super.onPause();
	}
	@Override
	protected void onStart() {
		super.onStart();
		// The session is started with a different key for demo and full builds.
		if(!demoMode){
			FlurryAgent.onStartSession(instance, "FLURRY_API_KEY_FULL");
		}else{
			FlurryAgent.onStartSession(instance, "FLURRY_API_KEY_DEMO");
		}
	}
	@Override
	protected void onStop() {		
		super.onStop();		
		FlurryAgent.onEndSession(getApplicationContext());
	
	}
	@Override
	protected void onDestroy() {
		// Animation is stopped before bitmaps are unloaded and the canvas is cleaned. Nulling
		// canvas and instance drops the static references to this activity.
		canvas.stopAnimation();
		    AppGraphics.unloadBitmaps();
            canvas.clean();
            canvas = null;
            instance = null; 
		super.onDestroy();
	}
}
