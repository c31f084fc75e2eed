/*
 * Checks short text inputs with hand-written finite state machines: one of two number formats
 * selected by a type argument, a single-letter code, and a day.month date. Each parsen method puts
 * the shared field _zustand into its machine's start state and passes every character to
 * weiterleiten. weiterleiten calls the sN method for the current state, and that method writes the
 * next state back into _zustand. After the last character, the method checks whether the final
 * state is accepting. The state lives in instance fields, so each call overwrites what the
 * previous call left behind.
 */
package pririmex;

public class Parser implements Konstanten
{
   /**
    * Current state of whichever machine is running: 0-3 and 10-13 belong to parsenNote, 20-21 to
    * parsenArt, 30-38 to parsenDatum, and F means rejected.
    */
   private int _zustand;

   /**
    * Returned for accepted input. A rejected input returns the index of its last character
    * instead, so callers compare the result against OK.
    */
   static final int OK          =  100;
   static final int NOTE        =    9;
   static final int PUNKTE      =   19;
   static final int MDL_ART     =   29;
   static final int MDL_DATUM   =   39;
   /**
    * Rejection state. weiterleiten has no case for it, so its default branch keeps the machine in
    * F for every later character.
    */
   static final int F           = 1000;
   /**
    * Set by parsenNote and read only during that call: 0 starts the machine at state 0, and any
    * other value starts it at state 10.
    */
   private int _kursart;

   /**
    * With art 0 it accepts a digit 1-6, optionally followed by + or -, then optionally N, e.g.
    * "3-N" runs 0,1,2,3. Otherwise it accepts 0-15 without a leading zero, optionally followed by
    * N, e.g. "12N" runs 10,12,11,13. Empty text is accepted in both cases.
    */
   public int parsenNote( String                text,
                          int artLNW,
                          int art )
   {   _kursart = art;
       // Stays -1 only for empty text, and that case is overwritten by OK because the start state
       // is accepting.
       int wert = -1;
       if ( _kursart == 0 )
           _zustand = 0;
       else _zustand = 10;
       // The loop never stops early. After a rejection the remaining characters all go to F, so
       // wert ends as text.length() - 1, e.g. "7" returns 0.
       for ( int i = 0; i < ( int ) text.length(); i++ )
       {   wert = i;
           weiterleiten( text.charAt( i ) );
       }
       // States 3 and 13 are reached only through N. They count as accepting only when artLNW is
       // below 4, so a higher artLNW rejects any input ending in N.
       if ( _kursart == 0 )
       {  if ( artLNW < 4 )
          {  if (   ( _zustand == 0 )
                 || ( _zustand == 1 )// W
                 || ( _zustand == 2 )// W
                 || ( _zustand == 3 )// W
                 )
             {  wert = OK;
             }
          }
          else
          {  if (   ( _zustand == 0 )
                 || ( _zustand == 1 )// W
                 || ( _zustand == 2 )// W
                 )
             {  wert = OK;
             }
          }
       }
       else// Typ=LK
       {  if ( artLNW < 4 )
          {  if (   ( _zustand == 10 )// W
                 || ( _zustand == 11 )// W
                 || ( _zustand == 12 )// W
                 || ( _zustand == 13 )// W
                 )
             {  wert = OK;
             }
          }
          else
          {  if (   ( _zustand == 10 )// W
                 || ( _zustand == 11 )// W
                 || ( _zustand == 12 )// W
                 )
             {  wert = OK;
             }
          }
       }
       return wert;
   }

   /**
    * Accepts empty text or exactly one of R, S, T, U, A. State 21 has no case in weiterleiten, so
    * a second character fails, e.g. "RS" returns 1.
    */
   public int parsenArt( String text )
   {
       // Zustand initialisieren
       _zustand        = 20;
       int ok = -1;
       for ( int i = 0; i < ( int ) text.length(); i++ )
       {   ok = i;
           weiterleiten( text.charAt( i ) );
       }
       if (   ( _zustand == 20 )// W
           || ( _zustand == 21 )
          )
       {   ok = OK;
       }
       return ok;
   }

   /**
    * Accepts empty text or day.month with no leading zeros, day 1-31 and month 1-12. The two parts
    * are checked only for their digit ranges, not against each other. For example, "24.12" runs
    * 31,32,35,36,38 and is accepted. "32.1" goes 33 and then F on the 2, so it returns 3. "5."
    * stops in 35, which is not accepting, so it returns 1.
    */
   public int parsenDatum( String text )
   {
       // Zustand initialisieren
       _zustand        = 30;
       int ok = -1;
       for ( int i = 0; i < text.length(); i++ )
       {
           ok = i;
           weiterleiten( text.charAt( i ) );
       }
       // A month of 1 stops in state 36, a two-digit month 10-12 in 38, and 2-9 in 37. Any
       // further character turns each of them into F.
       if (   ( _zustand == 30 )   // W
           || ( _zustand == 36 )
           || ( _zustand == 37 )
           || ( _zustand == 38 )
          )
       {
           ok = OK;
       }
       return ok;
   }

   /**
    * Hands one character to the handler of the current state. States without a case (3, 13, 21,
    * 37, 38 and F) fall to default, so any character after them fails. Returns false once the
    * machine is in F; the parsen methods ignore this value and judge only the final state.
    */
   public boolean weiterleiten( char inputSymbol )
   {
     boolean ok = true;
     switch ( _zustand )
     { // ----------------------------------------------
       case                  0 : s0(          inputSymbol );
                                 break;
       case                  1 : s1(          inputSymbol );
                                 break;
       case                  2 : s2(          inputSymbol );
                                 break;
       case                 10 : s10(         inputSymbol );
                                 break;
       case                 11 : s11(         inputSymbol );
                                 break;
       case                 12 : s12(         inputSymbol );
                                 break;
       case                 20 : s20(         inputSymbol );
                                 break;
       case                 30 : s30(         inputSymbol );
                                 break;
       case                 31 : s31(         inputSymbol );
                                 break;
       case                 32 : s32(         inputSymbol );
                                 break;
       case                 33 : s33(         inputSymbol );
                                 break;
       case                 34 : s34(         inputSymbol );
                                 break;
       case                 35 : s35(         inputSymbol );
                                 break;
       case                 36 : s36(         inputSymbol );
                                 break;
       default                   : sF(          inputSymbol );
                                   ok = false;
     }
     // Also flags handlers that have just moved to F, since the switch sets ok to false only in
     // its default branch.
     if ( _zustand == F )   ok = false;
     return ok;
   }
// -------------------------------------------------------
   public void s0( char inputSymbol )
   {
     // Start of the art-0 form: only a single digit 1-6 is allowed, so 0, 7-9 and all other
     // characters fail.
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '1' :
       case '2' :
       case '3' :
       case '4' :
       case '5' :
       case '6' :
                  _zustand = 1;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s1( char inputSymbol )
   {
     // After the digit, N ends the input in state 3. + or - go to state 2, where N is still
     // allowed.
     switch ( inputSymbol )
     { // ----------------------------------------------
       case 'N' :
                  _zustand = 3;
                  break;
       case '+' :
       case '-' :
                  _zustand = 2;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s2( char inputSymbol )
   {
     switch ( inputSymbol )
     { // ----------------------------------------------
       case 'N' :
                  _zustand = 3;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s10( char inputSymbol )
   {
     // '1' goes to 12 because it may start a two-digit value 10-15. Every other digit is already a
     // complete one-digit value.
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '0' :
       case '2' :
       case '3' :
       case '4' :
       case '5' :
       case '6' :
       case '7' :
       case '8' :
       case '9' :
                  _zustand = 11;
                  break;
       case '1' :
                  _zustand = 12;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s11( char inputSymbol )
   {
     // Only N may follow a complete value, and state 13 then rejects anything further.
     switch ( inputSymbol )
     { // ----------------------------------------------
       case 'N' :
                  _zustand = 13;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s12( char inputSymbol )
   {
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '0' :
       case '1' :
       case '2' :
       case '3' :
       case '4' :
       case '5' :
                  // Zweite Ziffer 0-5 ergibt 10-15; danach darf nur noch N folgen.
                  _zustand = 11;
                  break;
       // A lone 1 may take N directly, e.g. "1N" runs 10,12,13.
       case 'N' :
                  _zustand = 13;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s20( char inputSymbol )
   {
     switch ( inputSymbol )
     { // ----------------------------------------------
       case 'R' :
       case 'S' :
       case 'T' :
       case 'U' :
       case 'A' :
                  _zustand = 21;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s30( char inputSymbol )
   {
     // First digit of the day: 1 or 2 allow any second digit (10-29), 3 allows only 0 or 1 (30,
     // 31), and 4-9 allow none. A leading 0 fails.
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '3' :
                  _zustand = 33;
                  break;
       case '1' :
       case '2' :
                  _zustand = 31;
                  break;
       case '4' :
       case '5' :
       case '6' :
       case '7' :
       case '8' :
       case '9' :
                  _zustand = 32;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s31( char inputSymbol )
   {
     // Either the second digit of a day from 10 to 29, or the dot after a one-digit day 1 or 2.
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '0' :
       case '1' :
       case '2' :
       case '3' :
       case '4' :
       case '5' :
       case '6' :
       case '7' :
       case '8' :
       case '9' :
                  _zustand = 32;
                  break;
       case '.' :
                  _zustand = 35;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s32( char inputSymbol )
   {
     // The day is complete, so only the dot may follow.
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '.' :
                  _zustand = 35;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s33( char inputSymbol )
   {
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '0' :
       case '1' :
                  _zustand = 34;
                  break;
       case '.' :
                  _zustand = 35;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s34( char inputSymbol )
   {
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '.' :
                  _zustand = 35;
                  break;
       default :
                  _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s35( char inputSymbol )
   {
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '2' :
       case '3' :
       case '4' :
       case '5' :
       case '6' :
       case '7' :
       case '8' :
       // Months 2-9 take one digit.
       case '9' :       _zustand = 37;
                  break;
       case '1' :       _zustand = 36;
                        break;
       // A leading 0 fails here too, so months never take a leading zero.
       default :        _zustand = F;
     }
   }
// -------------------------------------------------------
   public void s36( char inputSymbol )
   {
     // After a leading 1 only 0-2 continue, giving 10-12, so "13" fails.
     switch ( inputSymbol )
     { // ----------------------------------------------
       case '0' :
       case '1' :
       case '2' :
                        _zustand = 38;
                        break;
       default :
                        _zustand = F;
     }
   }
// -------------------------------------------------------
   public void sF( char inputSymbol )
   {   _zustand = F;
   }
   /**
    * True only for the ASCII characters '1' to '9'; digits from other Unicode scripts return
    * false.
    */
   public boolean istZifferOhne0( char inputSymbol )
   {   boolean ok = false;
       switch ( inputSymbol )
       { // -----------------------------------------------
         case '1' :
         case '2' :
         case '3' :
         case '4' :
         case '5' :
         case '6' :
         case '7' :
         case '8' :
         case '9' :
                    ok = true;
                    break;
         default  : ok = false;
       }
       return ok;
   }
   /**
    * Same test as istZifferOhne0, but it also accepts '0'.
    */
   public boolean istZiffer( char inputSymbol )
   {   boolean ok = false;
       switch ( inputSymbol )
       { // -----------------------------------------------
         case '0' :
         case '1' :
         case '2' :
         case '3' :
         case '4' :
         case '5' :
         case '6' :
         case '7' :
         case '8' :
         case '9' :
                    ok = true;
                    break;
         default  : ok = false;
       }
       return ok;
   }
}
