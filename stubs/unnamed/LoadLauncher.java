// Stand-in for kotlinx.coroutines.BuildersKt.launch under another renamed name.
package unnamed;

public class LoadLauncher extends CoroutineLauncher {
}
