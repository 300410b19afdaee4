/*
 * Immutable value pairing a manufacturer string with a model string, compared and hashed by both
 * fields so it can serve as a map or set key.
 */
package unnamed;

public final class DeviceInfo {
  public final String manufacturer;
  public final String model;
  
  public DeviceInfo(String manufacturer, String model) {
    this.manufacturer = manufacturer;
    this.model = model;
  }
  
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof DeviceInfo)) {
        return false;
      }
      other = (DeviceInfo)other;
      if (!this.manufacturer.equals(((DeviceInfo)other).manufacturer)) {
        return false;
      }
      if (!this.model.equals(((DeviceInfo)other).model)) {
        return false;
      }
    }
    return true;
  }
  
  public final int hashCode() {
    // Manufacturer hash times 31 plus model hash uses the same two fields as equals, so equal
    // instances always hash alike.
    return this.model.hashCode() + this.manufacturer.hashCode() * 31;
  }
  
  public final String toString() {
    return "DeviceInfo(manufacturer=" + this.manufacturer + ", model=" + this.model + ")";
  }
}
