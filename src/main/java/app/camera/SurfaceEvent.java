/*
 * Immutable pair of an int event code and the SurfaceOutput it concerns, normally made through
 * SurfaceEventBase.create. The output is required, and equality and hashing cover both fields.
 */
package app.camera;

final class SurfaceEvent extends SurfaceOutput.SurfaceEventBase {
    private final int eventCode;
    private final SurfaceOutput surfaceOutput;

    SurfaceEvent(int eventCode, SurfaceOutput surfaceOutput) {
        this.eventCode = eventCode;
        // Rejects a null output at once; the int code needs no check.
        if (surfaceOutput == null) {
            throw new NullPointerException("Null surfaceOutput");
        }
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public int getEventCode() {
        return eventCode;
    }

    @Override
    public SurfaceOutput getSurfaceOutput() {
        return surfaceOutput;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SurfaceEventBase with the same code and an equal output counts as equal.
        if (o instanceof SurfaceOutput.SurfaceEventBase) {
            SurfaceOutput.SurfaceEventBase that = (SurfaceOutput.SurfaceEventBase) o;
            return this.eventCode == that.getEventCode() && this.surfaceOutput.equals(that.getSurfaceOutput());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The running value starts at 1 and is multiplied by 1000003 before each XOR. Event code 0
        // gives 1000003, which is then multiplied again and XORed with the output's hash.
        result = (result * 1000003) ^ this.eventCode;
        return (result * 1000003) ^ this.surfaceOutput.hashCode();
    }

    @Override
    public String toString() {
        return "Event{eventCode=" + this.eventCode + ", surfaceOutput=" + this.surfaceOutput + "}";
    }
}
