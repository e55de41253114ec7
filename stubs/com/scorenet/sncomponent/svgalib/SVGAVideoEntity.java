// Stand-in for the SVGA animation player's parsed animation, which no registry serves: it holds
// the file's bytes.
package com.scorenet.sncomponent.svgalib;

public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
