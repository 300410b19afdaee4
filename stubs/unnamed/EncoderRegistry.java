// Stand-in for an R8-merged helper class (renamed): here Compose's path-closing step "L x1,y1 L x2,y2 Z" (PathSteps does the work).
package unnamed;

public class EncoderRegistry extends EncoderSteps {
    protected EncoderRegistry() {
    }

    static void addArc(PathBuilder path, float x1, float y1, float x2, float y2) {
        PathSteps.appendLines(path, x1, y1, x2, y2);
    }
}
