/*
 * Linked node carrying a timestamp; new nodes take the current snapshot id, and
 * createNodeWithTimestamp overwrites it after creation.
 */
package unnamed;

public abstract class TimedNode {
   public TimedNode next;
   public long timestamp;

   public TimedNode(long timestamp) {
      this.timestamp = timestamp;
   }

   public TimedNode createNode() {
      return new BasicTimedNode(SnapshotClock.current().currentId());
   }

   public abstract void attachTo(TimedNode other);

   public TimedNode createNodeWithTimestamp(long timestamp) {
      TimedNode node = this.createNode();
      node.timestamp = timestamp;
      return node;
   }
}
