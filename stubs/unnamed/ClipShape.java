// Stand-in for Compose's Shape as a clip outline (renamed): the stand-in UI draws no clips.
package unnamed;

public interface ClipShape {
}
