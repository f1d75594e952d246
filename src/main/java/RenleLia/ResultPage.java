/*
 * Tracks the current and best score of a run and draws the end-of-game sequence on the game
 * canvas. Its counters and flags are static, so every instance shares them, and resetValues clears
 * them for a new game. result draws the score line. On game over it then either sends the game
 * canvas to its full-screen ad screen or sets boolexit. The game-over image appears once showgover
 * and rate are also set, and boolexit brings up the final score panel. Best scores are kept
 * through rms_counter.
 */
package RenleLia;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ResultPage {
    public static int ScreenW = Constants.CANVAS_WIDTH;
    public static int ScreenH = Constants.CANVAS_HEIGHT;
    public static Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM),
            ScoreFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    public static boolean boolexit=false;
     public static int MAXscore=0,score=0,counter1=0,counter2=0;
    public static boolean boolgameOver=false,showgover;
    private int Counter3;
    GameCanvas GC;
    public static boolean rate;

    public ResultPage(GameCanvas GC) {
        this.GC = GC;
        resetValues();
    }

    
    public void resetValues()
   {
        boolexit=false;
        MAXscore=0;
        score=0;
        rate=false;
        counter1=0;counter2=0;
        showgover=false;
        boolgameOver=false;
    }
        
    
    
   /**
    * Runs its steps in this fixed order on each call; setScore reads storage, and may write it,
    * every time.
    */
   public void result(Graphics g)
{   
    
        if (!GC.boolReady && !GC.boolPause) {
            this.drawScore(g);
        }
        fullscreenAd(g);
        setScore();
        drawGameover(g);
          
	if(boolexit)
	{
             GC.boolgamebegin=false;
			// This path saves under the "MAXscore" key, while setScore reads and writes
			// "HighScore".
			if(score>MAXscore)
			{
				MAXscore=score;
                                rms_counter.Set("MAXscore", MAXscore+"");
			}	
			exit(g);
	}

	
}
   /**
    * Drawn at a fixed x of 150; y is 10 on taller screens and -10 where the banner shift is 20.
    */
   public void drawScore(Graphics g)
   {
   g.setFont(ScoreFont);
   g.setColor(255,0,0);
  if(GC.boolgamebegin && !GC.boolReady)
   g.drawString("Score:"+score+" ",150,10-MenuCanvas.AdsHeightDisplacement,Graphics.TOP|Graphics.LEFT);
   }
   /**
    * An empty stored value counts as 0, and an unparsable one keeps the old MAXscore. The current
    * score then becomes the best when it ties or beats it: stored "120" with score 150 saves
    * "150".
    */
   void setScore() { // check score for highscore
                            String str1 = rms_counter.Get("HighScore");
                            if (str1.length() == 0) {
                                MAXscore = 0;
                            } else {
                                try {
                                    MAXscore = Integer.parseInt(str1);
                                } catch (NumberFormatException ne) { // incase wrong entry found
                                }

                            }

                            if (MAXscore <= score || MAXscore == 0) {
                                MAXscore = score;
                                rms_counter.Set("HighScore", MAXscore+"");
                            }
                        }
   /**
    * Clears the game canvas's selectedMenu, then draws the best score a quarter of the panel
    * height below the centre and the current score a ninth of it above; with a 180-pixel panel
    * that is 45 below and 20 above.
    */
   public void exit(Graphics g)
  {
		GC.selectedMenu=0;
		g.setFont(ResultFont);
		g.setColor(  255,0, 0);
                g.drawImage(GC.imgscore,ScreenW/2,ScreenH/2,Graphics.HCENTER|Graphics.VCENTER);
                
                g.drawString(""+MAXscore, ScreenW/2, ScreenH/2+GC.imgscore.getHeight()/4, Graphics.HCENTER|Graphics.TOP);
                g.drawString(""+score, ScreenW/2,ScreenH/2- GC.imgscore.getHeight()/9, Graphics.HCENTER|Graphics.TOP);
  }
        /**
         * Acts only on game over, and only before drawGameover has set boolgameOver. With a
         * full-screen ad image loaded the game canvas switches to its ad screen; otherwise the
         * final panel is requested straight away.
         */
        public void fullscreenAd(Graphics g)
        {
      if(GC.gover_bool==true && !boolgameOver)
        {
           if(FullScreenAd.addImg != null)
           {
               GC.CurrentScreen=GC.FSAScreen;
           }
           else
           {
                boolexit=true;
                
           }
        }
       
        }
       
        public void drawGameover(Graphics g)
         {
       
        // All three flags are needed. Setting boolGameOver stops fullscreenAd from acting again,
        // and counts this game over once for the rate-me prompt.
        if(GC.gover_bool==true && showgover && rate)
             {
                g.drawImage(GC.imgovr,ScreenW/2,ScreenH/2,Graphics.HCENTER|Graphics.VCENTER);
                if (!boolgameOver) {
                    GC.AppMidlet.checkRateMe();
                }
                boolgameOver=true;
            }
     
        
           
   }
}
