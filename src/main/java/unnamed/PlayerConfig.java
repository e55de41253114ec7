/*
 * Holds player settings behind one getter per field. visible is the only field with a setter, and
 * no constructor is declared, so a new instance starts with null, 0 and false everywhere.
 */
package unnamed;

public class PlayerConfig {
    private String url;
    private int level;
    private int width;
    private int height;
    private int offset;
    private int volume;
    private int position;
    private String title;
    private boolean visible;
    private int bufferSize;
    private int bitrate;
    private boolean autoPlay;


    private int timeout;
    
    private int maxRetry;
    private int priority;
    private boolean muted;
    private int fps;
    private int delay;
    private int speed;
    private int index;

    public int getLevel() {
        return level;
    }


    public int getTimeout() {
        return timeout;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public int getPriority() {
        return priority;
    }

    public int getFps() {
        return fps;
    }

    public int getDelay() {
        return delay;
    }

    public int getSpeed() {
        return speed;
    }

    public int getIndex() {
        return index;
    }
    public String getTitle() {
        return title;
    }

    public int getVolume() {
        return volume;
    }

    public int getDuration() {
        return duration;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Declared among the getters but is an ordinary instance field; getDuration above can read it
     * because Java fields are visible throughout the class whatever their position.
     */
    private int duration;
    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getOffset() {
        return offset;

    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getHeight() {
        return height;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * The only setter, so visibility is the one setting that can change after creation.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
