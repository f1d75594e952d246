/*
 * Plays one WAV clip from the application's resources through a single MMAPI Player, created,
 * realized and prefetched when the object is built so that start has less work left to do. If
 * creating the player fails, the field stays null and playMusic and stopMusic do nothing.
 */
package RenleLia;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Sound {
 Player Soundbg;
 
    public Sound() {
       loadSounds();
    }

   public  void loadSounds()
    {
        try
        {
            Soundbg = Manager.createPlayer(
                        getClass().getResourceAsStream("/sound/bomb.wav"),
                        "audio/x-wav");
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        catch (MediaException ex)
        {
            ex.printStackTrace();
        }
        // Without a player the game goes on silent.
        if (Soundbg == null) {
            return;
        }

        // A loop count of 1 plays the clip once per start.
        Soundbg.setLoopCount(1);

        try
        {
            // Realize comes before prefetch, as the Player state order requires; a failed realize
            // is only printed, and prefetch is still tried.
            Soundbg.realize();
        }
        catch (MediaException ex)
        {
            ex.printStackTrace();
        }

        try
        {
            Soundbg.prefetch();
        }
        catch (MediaException ex)
        {
            ex.printStackTrace();
        }
    }
    

    public  void playMusic()
    {
        if (Soundbg == null) {
            return;
        }
        try {
              Soundbg.start();
              
            
        }
        catch (MediaException ex)
        {
            ex.printStackTrace();
        }
    }
    public  void stopMusic()
    {
        if (Soundbg == null) {
            return;
        }
        try {
            // stop pauses at the current media time, so a later start resumes from there rather
            // than from the beginning.
            Soundbg.stop();
           
        }
        catch (MediaException ex)
        {
            ex.printStackTrace();
        }
    }
    
}
