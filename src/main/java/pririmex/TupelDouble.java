/*
 * Carries four double values with getters, setters and whole-number views; the no-argument
 * constructor leaves each at -1.
 */
package pririmex;

public class TupelDouble {

    private double zahl1 = -1;
    private double zahl2 = -1;
    private double zahl3 = -1;
    private double zahl4 = -1;

    public TupelDouble() {
    }

    public TupelDouble(double d1,double d2,double d3,double d4) {
        zahl1 = d1;
        zahl2 = d2;
        zahl3 = d3;
        zahl4 = d4;
    }

    public void setZahl1(double zahl1) {
        this.zahl1 = zahl1;
    }

    public void setZahl2(double zahl2) {
        this.zahl2 = zahl2;
    }

    public void setZahl3(double zahl3) {
        this.zahl3 = zahl3;
    }

    public void setZahl4(double zahl4) {
        this.zahl4 = zahl4;
    }

    public double getZahl1() {
        return zahl1;
    }

    public double getZahl2() {
        return zahl2;
    }

    public double getZahl3() {
        return zahl3;
    }

    public double getZahl4() {
        return zahl4;
    }

    /**
     * The cast drops the fraction toward zero, so 2.7 gives 2 and -1.5 gives -1. getGanzZahl2 to
     * getGanzZahl4 behave the same.
     */
    public int getGanzZahl1() {
        return (int)zahl1;
    }

    public int getGanzZahl2() {
        return (int)zahl2;
    }

    public int getGanzZahl3() {
        return (int)zahl3;
    }

    public int getGanzZahl4() {
        return (int)zahl4;
    }
    
}
