/*
 * Applies one fixed, straight-line network of bitwise AND, OR, XOR and AND-NOT steps to the
 * numbered word fields of a CipherState object that the instance shares with whoever created it.
 * The constructor only stores the state reference. permute then reads and rewrites those fields in
 * place, so a caller sees the result by reading the state object afterwards. There are no shifts
 * and no arithmetic, so every bit position of the words is transformed independently by the same
 * circuit. Many fields are reused several times as temporaries, so the exact order of the
 * assignments defines the result, and each call starts from whatever the previous call left in the
 * state.
 */
package unnamed;

/**
 * Implements Permutation by changing the captured state rather than by mapping one array to
 * another; the class is final and package-private, so only code in package unnamed can create it.
 */
final class StatePermutation implements Permutation
{
	
	/**
	 * The single mutable object that every call works on. It is the same object passed to the
	 * constructor, so writes made by permute are visible to all other holders of that CipherState.
	 * No locking is done here, so calls from several threads on instances sharing one state would
	 * interleave their field writes.
	 */
	private final CipherState state;
	
	/**
	 * Stores the reference without checking it: a null argument is accepted here and fails with a
	 * NullPointerException only at the first field access inside permute.
	 */
	StatePermutation (final CipherState cipherState)
	{
		state = cipherState;
	}

	/**
	 * Runs the whole network once, with no branches or loops, so the same sequence of operations
	 * executes for every state value. Nothing is returned and the updated fields are the only
	 * result. Passing null for either array cannot cause an exception here. Calling the method
	 * again continues from the words this call left behind, not from the values it started with.
	 */
	@Override
	public final void permute(byte[] input, byte[] output)
	{
		
        // Fixed boolean circuit over the shared state words; the two arrays are not read or written.
        this.state.word118 = this.state.word29 & ~this.state.word45;
        // The XOR folds the AND-NOT result into word149's previous content. This is the only read
        // of word118's new value, which is why word118 can be overwritten on the next statement.
        this.state.word149 = this.state.word118 ^ this.state.word149;
        this.state.word118 = this.state.word53 | this.state.word45;
        // word118 keeps this value, word103 XOR (word53 OR word45), until much later, where it is
        // combined with word37. Any new assignment to word118 in between would change that later
        // step.
        this.state.word118 = this.state.word103 ^ this.state.word118;
        this.state.word88 = this.state.word45 ^ this.state.word29;
        this.state.word141 = this.state.word88 ^ this.state.word53;
        this.state.word77 = this.state.word88 & ~this.state.word53;
        this.state.word139 = this.state.word45 & this.state.word29;
        this.state.word140 = this.state.word139 & ~this.state.word53;
        // a XOR (a AND NOT b) equals a AND b, so word140 ends as word139 AND word53. With word139
        // = 1100 and word53 = 1010 in binary, the previous statement gives 0100 and this XOR gives
        // 1000.
        this.state.word140 = this.state.word139 ^ this.state.word140;
        this.state.word159 = this.state.word53 | this.state.word139;
        this.state.word159 = this.state.word103 ^ this.state.word159;
        // The same OR that word159 held two statements up is computed again, because word159 has
        // since been XORed with word103; word112 carries the bare OR forward.
        this.state.word112 = this.state.word53 | this.state.word139;
        // word139 is word45 AND word29, so this equals word29 AND NOT word45. That is the value
        // the first statement wrote into word118 before it was replaced. word29 and word45 are
        // only read in this method, never written, so the two stay equal.
        this.state.word104 = this.state.word29 & ~this.state.word139;
        this.state.word67 = this.state.word53 | this.state.word104;
        this.state.word67 = this.state.word103 ^ this.state.word67;
        this.state.word164 = this.state.word139 & ~this.state.word53;
        this.state.word164 = this.state.word45 ^ this.state.word164;
        // The inner term word139 AND NOT word53 is rebuilt instead of reused because word164
        // already holds it XORed with word45. word164 and word129 differ only in whether word45 or
        // word29 is XORed in.
        this.state.word129 = this.state.word139 & ~this.state.word53;
        this.state.word129 = this.state.word29 ^ this.state.word129;
        // Reads word82's own previous value before replacing it, so the result depends on what the
        // state held before this call. The same self-update pattern appears below for word72,
        // word117, word119 and others.
        this.state.word82 = this.state.word82 & ~this.state.word34;
        this.state.word82 = this.state.word99 ^ this.state.word82;
        this.state.word72 = this.state.word34 | this.state.word72;
        this.state.word72 = this.state.word100 ^ this.state.word72;
        this.state.word72 = this.state.word50 & ~this.state.word72;
        this.state.word72 = this.state.word82 ^ this.state.word72;
        // word7 absorbs the finished word72 by XOR. word72 is reused right after, so this
        // statement must run before the reassignment that follows.
        this.state.word7 = this.state.word72 ^ this.state.word7;
        this.state.word72 = this.state.word26 & this.state.word34;
        this.state.word72 = this.state.word2 ^ this.state.word72;
        this.state.word133 = this.state.word72 ^ this.state.word133;
        // Each of the next three statements XORs in the word that was just updated. As a result
        // word25 folds in word85, which already contains word73, which already contains word133.
        // Reordering them would change what each word includes.
        this.state.word73 = this.state.word133 ^ this.state.word73;
        this.state.word85 = this.state.word73 ^ this.state.word85;
        this.state.word25 = this.state.word85 ^ this.state.word25;
        // word85 keeps word17 AND NOT word25 until it is XORed with word48 far below; no statement
        // in between writes word85.
        this.state.word85 = this.state.word17 & ~this.state.word25;
        // word73 and the first form of word133 hold the same OR. word73 keeps it unchanged until,
        // much further down, it is combined with word86 after word1 has been updated.
        this.state.word73 = this.state.word25 | this.state.word17;
        // (word25 OR word17) XOR word17 is word25 AND NOT word17: bits set in word17 cancel, and
        // bits set only in word25 survive. Example: word25 = 0110 and word17 = 0011 give 0111,
        // then 0100.
        this.state.word133 = this.state.word25 | this.state.word17;
        this.state.word133 = this.state.word17 ^ this.state.word133;
        this.state.word133 = this.state.word33 & ~this.state.word133;
        this.state.word133 = this.state.word133 & ~this.state.word9;
        this.state.word106 = this.state.word25 | this.state.word106;
        // word117 is narrowed by word34 using its own previous value, then passed through word132
        // into word57, so word57 picks up word155 and the earlier contents of both words.
        this.state.word117 = this.state.word117 & ~this.state.word34;
        this.state.word117 = this.state.word155 ^ this.state.word117;
        this.state.word132 = this.state.word117 ^ this.state.word132;
        this.state.word57 = this.state.word132 ^ this.state.word57;
        // word132 has just been folded into word57, so it is free to hold word57 AND word41.
        this.state.word132 = this.state.word57 & this.state.word41;
        this.state.word147 = this.state.word132 ^ this.state.word147;
        this.state.word147 = this.state.word147 | this.state.word3;
        this.state.word147 = this.state.word57 ^ this.state.word147;
        this.state.word117 = this.state.word33 & this.state.word132;
        // word132 XOR (word33 AND word132) equals word132 AND NOT word33, meaning bits set in
        // word132 but clear in word33.
        this.state.word117 = this.state.word132 ^ this.state.word117;
        this.state.word102 = this.state.word117 ^ this.state.word102;
        this.state.word102 = this.state.word25 | this.state.word102;
        // With word132 equal to word57 AND word41, this is word41 AND NOT word57. word100, two
        // statements on, is computed the same way and starts out equal to it.
        this.state.word117 = this.state.word41 & ~this.state.word132;
        // word155 and word72 receive the same value but take separate paths: word155 is later
        // XORed with word66, while word72 is narrowed by word3 on the next statement.
        this.state.word155 = this.state.word33 & ~this.state.word117;
        this.state.word72 = this.state.word33 & ~this.state.word117;
        this.state.word72 = this.state.word3 & ~this.state.word72;
        this.state.word82 = this.state.word117 ^ this.state.word33;
        this.state.word100 = this.state.word41 & ~this.state.word57;
        this.state.word100 = this.state.word33 & this.state.word100;
        this.state.word99 = this.state.word3 & ~this.state.word100;
        // word119 is updated from its own prior value and then feeds the OR chain into word74.
        // After that it is replaced by word33 AND word57. Wherever word49 is set, the word74 bit
        // becomes 1 at that OR step, whatever the other inputs are.
        this.state.word119 = this.state.word57 ^ this.state.word119;
        this.state.word74 = this.state.word119 | this.state.word3;
        this.state.word74 = this.state.word25 | this.state.word74;
        this.state.word74 = this.state.word119 ^ this.state.word74;
        this.state.word74 = this.state.word49 | this.state.word74;
        this.state.word119 = this.state.word33 & this.state.word57;
        this.state.word56 = this.state.word119 & ~this.state.word3;
        this.state.word124 = this.state.word57 & ~this.state.word41;
        this.state.word154 = this.state.word124 ^ this.state.word154;
        this.state.word124 = this.state.word3 & this.state.word154;
        this.state.word124 = this.state.word25 | this.state.word124;
        this.state.word138 = this.state.word57 | this.state.word41;
        this.state.word66 = this.state.word138 ^ this.state.word66;
        // At this point word66 is its old value XORed with word138, and this is the only place
        // that version is read. A few statements down, word66 is replaced by word57 XOR word41.
        this.state.word72 = this.state.word66 ^ this.state.word72;
        this.state.word102 = this.state.word72 ^ this.state.word102;
        this.state.word99 = this.state.word138 ^ this.state.word99;
        this.state.word99 = this.state.word99 & ~this.state.word25;
        this.state.word72 = this.state.word3 & ~this.state.word57;
        this.state.word66 = this.state.word57 ^ this.state.word41;
        this.state.word81 = this.state.word33 & this.state.word66;
        this.state.word81 = this.state.word117 ^ this.state.word81;
        this.state.word81 = this.state.word3 & ~this.state.word81;
        this.state.word81 = this.state.word119 ^ this.state.word81;
        this.state.word81 = this.state.word81 & ~this.state.word25;
        this.state.word81 = this.state.word56 ^ this.state.word81;
        this.state.word81 = this.state.word49 | this.state.word81;
        this.state.word81 = this.state.word102 ^ this.state.word81;
        // word105 takes in the whole word81 chain by XOR; word81 is not assigned again in this
        // method.
        this.state.word105 = this.state.word81 ^ this.state.word105;
        this.state.word143 = this.state.word66 ^ this.state.word143;
        this.state.word143 = this.state.word143 ^ this.state.word3;
        // word155 still holds word33 AND NOT word117 from above. It is rebuilt three times in a
        // row, and each version is consumed by word106, word99 and word124 in turn before the next
        // assignment replaces it.
        this.state.word155 = this.state.word66 ^ this.state.word155;
        this.state.word155 = this.state.word155 & ~this.state.word3;
        this.state.word155 = this.state.word82 ^ this.state.word155;
        this.state.word106 = this.state.word155 ^ this.state.word106;
        this.state.word155 = this.state.word3 & this.state.word66;
        this.state.word155 = this.state.word82 ^ this.state.word155;
        this.state.word99 = this.state.word155 ^ this.state.word99;
        this.state.word155 = this.state.word33 & this.state.word66;
        this.state.word155 = this.state.word132 ^ this.state.word155;
        this.state.word155 = this.state.word155 | this.state.word3;
        this.state.word155 = this.state.word154 ^ this.state.word155;
        this.state.word124 = this.state.word155 ^ this.state.word124;
        this.state.word124 = this.state.word124 & ~this.state.word49;
        this.state.word124 = this.state.word106 ^ this.state.word124;
        // word0 is modified in place by XOR. Many later steps use word0 as an OR or AND mask, so
        // they all see this updated value.
        this.state.word0 = this.state.word124 ^ this.state.word0;
        this.state.word124 = this.state.word33 & ~this.state.word66;
        this.state.word124 = this.state.word138 ^ this.state.word124;
        this.state.word124 = this.state.word124 | this.state.word3;
        this.state.word124 = this.state.word100 ^ this.state.word124;
        this.state.word124 = this.state.word124 & ~this.state.word25;
        this.state.word124 = this.state.word143 ^ this.state.word124;
        this.state.word74 = this.state.word124 ^ this.state.word74;
        // word74 now combines its earlier OR-with-word49 form with the new word124, and it is
        // XORed into word14, which is not read anywhere else in this method.
        this.state.word14 = this.state.word74 ^ this.state.word14;
        this.state.word144 = this.state.word66 ^ this.state.word144;
        this.state.word72 = this.state.word144 ^ this.state.word72;
        this.state.word72 = this.state.word25 | this.state.word72;
        this.state.word72 = this.state.word147 ^ this.state.word72;
        this.state.word72 = this.state.word72 | this.state.word49;
        this.state.word72 = this.state.word99 ^ this.state.word72;
        this.state.word36 = this.state.word72 ^ this.state.word36;
        // word36 is updated first, so this OR sees the new word36. This word72 value then stays
        // untouched until it is XORed with word59 much later.
        this.state.word72 = this.state.word6 | this.state.word36;
        this.state.word59 = this.state.word130 | this.state.word59;
        this.state.word59 = this.state.word18 ^ this.state.word59;
        this.state.word48 = this.state.word59 ^ this.state.word48;
        // word48 was updated on the previous statement, so every gate below sees the new value.
        // word70 keeps only the bits set in both its old value and word48, and then word123 is
        // XORed in.
        this.state.word70 = this.state.word70 & this.state.word48;
        this.state.word70 = this.state.word123 ^ this.state.word70;
        // In this statement and those that follow, a word is combined with word48 using its own
        // previous value. Where a bit of word48 is 0, word48 AND NOT word150 is 0, so the XOR
        // leaves word122's bit unchanged. Where it is 1, the bit becomes word122 XOR NOT word150.
        this.state.word150 = this.state.word48 & ~this.state.word150;
        this.state.word150 = this.state.word122 ^ this.state.word150;
        // word86 then masks the result: any bit set in word86 is cleared here, while the OR with
        // word86 for word93 a few statements down forces that bit to 1 instead.
        this.state.word150 = this.state.word150 & ~this.state.word86;
        this.state.word131 = this.state.word48 & ~this.state.word131;
        this.state.word131 = this.state.word153 ^ this.state.word131;
        this.state.word93 = this.state.word48 & ~this.state.word93;
        this.state.word93 = this.state.word114 ^ this.state.word93;
        this.state.word93 = this.state.word86 | this.state.word93;
        this.state.word93 = this.state.word70 ^ this.state.word93;
        // word37 takes in word93. Most of the following steps read word37, so they all depend on
        // this XOR having already happened.
        this.state.word37 = this.state.word93 ^ this.state.word37;
        this.state.word93 = this.state.word37 | this.state.word103;
        this.state.word93 = this.state.word157 ^ this.state.word93;
        this.state.word93 = this.state.word7 & ~this.state.word93;
        this.state.word141 = this.state.word141 ^ this.state.word37;
        this.state.word157 = this.state.word37 & ~this.state.word146;
        this.state.word157 = this.state.word140 ^ this.state.word157;
        this.state.word70 = this.state.word157 & this.state.word7;
        // word157 XOR (word157 AND word7) equals word157 AND NOT word7. word61 AND NOT that then
        // keeps the bits where word61 is 1 and either word157 is 0 or word7 is 1.
        this.state.word70 = this.state.word157 ^ this.state.word70;
        this.state.word70 = this.state.word61 & ~this.state.word70;
        // word112 still holds word53 OR word139 from the start of the method. ORing word37 in
        // before the XOR with word77 means that wherever word37 is set, the bit becomes NOT word77
        // before the word7 gate.
        this.state.word112 = this.state.word37 | this.state.word112;
        this.state.word112 = this.state.word77 ^ this.state.word112;
        this.state.word112 = this.state.word7 & this.state.word112;
        this.state.word159 = this.state.word159 & ~this.state.word37;
        this.state.word159 = this.state.word89 ^ this.state.word159;
        this.state.word159 = this.state.word7 & ~this.state.word159;
        // The early value of word118 is consumed here. word146 still holds its value from before
        // the call at this point.
        this.state.word118 = this.state.word37 & ~this.state.word118;
        this.state.word118 = this.state.word146 ^ this.state.word118;
        this.state.word159 = this.state.word118 ^ this.state.word159;
        this.state.word158 = this.state.word158 & ~this.state.word37;
        this.state.word158 = this.state.word53 ^ this.state.word158;
        this.state.word93 = this.state.word158 ^ this.state.word93;
        this.state.word93 = this.state.word61 & this.state.word93;
        // word140 still holds word139 AND word53. Clearing the word37 bits and XORing word139 back
        // in leaves the bits of word139 where word53 is clear or word37 is set.
        this.state.word140 = this.state.word140 & ~this.state.word37;
        this.state.word140 = this.state.word139 ^ this.state.word140;
        this.state.word140 = this.state.word7 & ~this.state.word140;
        this.state.word140 = this.state.word141 ^ this.state.word140;
        this.state.word93 = this.state.word140 ^ this.state.word93;
        // word2 absorbs the result of the preceding steps, and the statements that follow read the
        // new word2.
        this.state.word2 = this.state.word93 ^ this.state.word2;
        // Three words receive the same word135 OR word2 because each is transformed differently
        // later: word93 by XOR with word2 OR word24, word140 by XOR with word24, and word158 as
        // the bits cleared from word149. None of them can be dropped in favour of another.
        this.state.word93 = this.state.word135 | this.state.word2;
        this.state.word140 = this.state.word135 | this.state.word2;
        this.state.word141 = this.state.word135 & ~this.state.word2;
        this.state.word158 = this.state.word135 | this.state.word2;
        this.state.word118 = this.state.word2 | this.state.word135;
        // (word2 OR word135) XOR word135 is word2 AND NOT word135. word118 keeps this value until
        // near the end of the method, where it is read again.
        this.state.word118 = this.state.word135 ^ this.state.word118;
        this.state.word103 = this.state.word37 | this.state.word103;
        this.state.word103 = this.state.word149 ^ this.state.word103;
        this.state.word67 = this.state.word37 | this.state.word67;
        this.state.word67 = this.state.word146 ^ this.state.word67;
        this.state.word112 = this.state.word67 ^ this.state.word112;
        this.state.word67 = this.state.word21 & ~this.state.word37;
        this.state.word146 = this.state.word146 & ~this.state.word37;
        this.state.word146 = this.state.word164 ^ this.state.word146;
        this.state.word164 = this.state.word37 | this.state.word5;
        this.state.word149 = this.state.word21 & this.state.word164;
        this.state.word89 = this.state.word21 & this.state.word164;
        // (word37 OR word5) AND NOT word5 is word37 AND NOT word5. It is computed only after
        // word149 and word89 took the unnarrowed OR, so those two see the wider value.
        this.state.word164 = this.state.word164 & ~this.state.word5;
        this.state.word149 = this.state.word164 ^ this.state.word149;
        this.state.word149 = this.state.word29 & ~this.state.word149;
        // This is the same value word67 took above, word21 AND NOT word37, because neither input
        // changes in between.
        this.state.word164 = this.state.word21 & ~this.state.word37;
        this.state.word157 = this.state.word21 & this.state.word37;
        this.state.word114 = this.state.word5 & ~this.state.word37;
        this.state.word89 = this.state.word114 ^ this.state.word89;
        this.state.word101 = this.state.word89 ^ this.state.word101;
        this.state.word101 = this.state.word84 & this.state.word101;
        this.state.word114 = this.state.word21 & this.state.word114;
        this.state.word114 = this.state.word5 ^ this.state.word114;
        this.state.word89 = this.state.word37 & this.state.word5;
        this.state.word157 = this.state.word89 ^ this.state.word157;
        this.state.word157 = this.state.word29 & ~this.state.word157;
        this.state.word157 = this.state.word114 ^ this.state.word157;
        this.state.word153 = this.state.word21 & this.state.word89;
        this.state.word153 = this.state.word29 & ~this.state.word153;
        this.state.word153 = this.state.word120 ^ this.state.word153;
        this.state.word101 = this.state.word153 ^ this.state.word101;
        // The same quantity is split by word121 into an OR form and an AND form. The next
        // statement overwrites word101, which this one reads first, so their order matters.
        // Example: word101 = 0110 and word121 = 0011 give word153 = 0111 and word101 = 0010.
        this.state.word153 = this.state.word101 | this.state.word121;
        this.state.word101 = this.state.word121 & this.state.word101;
        this.state.word120 = this.state.word21 & ~this.state.word89;
        this.state.word120 = this.state.word29 & ~this.state.word120;
        this.state.word122 = this.state.word21 & ~this.state.word89;
        this.state.word122 = this.state.word37 ^ this.state.word122;
        this.state.word96 = this.state.word122 ^ this.state.word96;
        this.state.word96 = this.state.word84 & ~this.state.word96;
        // word164 (word21 AND NOT word37) and word89 (word37 AND word5) never share a set bit,
        // because one needs word37 clear and the other needs it set. This XOR therefore acts as an
        // OR.
        this.state.word164 = this.state.word89 ^ this.state.word164;
        this.state.word122 = this.state.word29 & this.state.word164;
        this.state.word122 = this.state.word114 ^ this.state.word122;
        this.state.word122 = this.state.word84 & ~this.state.word122;
        this.state.word164 = this.state.word29 & this.state.word164;
        // word5 AND NOT (word37 AND word5) is word5 AND NOT word37.
        this.state.word89 = this.state.word5 & ~this.state.word89;
        this.state.word67 = this.state.word89 ^ this.state.word67;
        this.state.word164 = this.state.word67 ^ this.state.word164;
        this.state.word164 = this.state.word84 & ~this.state.word164;
        this.state.word164 = this.state.word157 ^ this.state.word164;
        this.state.word89 = this.state.word21 & ~this.state.word89;
        this.state.word89 = this.state.word37 ^ this.state.word89;
        this.state.word149 = this.state.word89 ^ this.state.word149;
        this.state.word96 = this.state.word149 ^ this.state.word96;
        // word96 is split by word121 again. The OR form feeds word149, and the AND form, a few
        // statements on, feeds word34, mirroring the earlier split of word101.
        this.state.word149 = this.state.word96 | this.state.word121;
        this.state.word149 = this.state.word164 ^ this.state.word149;
        // XORing with word48 brings the updated word48 into word149 without changing word48
        // itself. The next statement clears from word149 the bits set in word135 OR word2.
        this.state.word149 = this.state.word149 ^ this.state.word48;
        this.state.word158 = this.state.word149 & ~this.state.word158;
        this.state.word96 = this.state.word121 & this.state.word96;
        this.state.word96 = this.state.word164 ^ this.state.word96;
        this.state.word34 = this.state.word96 ^ this.state.word34;
        this.state.word96 = this.state.word118 & ~this.state.word34;
        // From here word122 feeds both word101 and word153, which hold the AND and OR forms of the
        // earlier word121 split. Those two are then XORed into word52 and word62.
        this.state.word120 = this.state.word89 ^ this.state.word120;
        this.state.word122 = this.state.word120 ^ this.state.word122;
        this.state.word101 = this.state.word122 ^ this.state.word101;
        this.state.word52 = this.state.word101 ^ this.state.word52;
        this.state.word153 = this.state.word122 ^ this.state.word153;
        this.state.word62 = this.state.word153 ^ this.state.word62;
        // word0 XOR (word62 AND NOT word0) equals word0 OR word62: where word0 is 1 the XOR keeps
        // 1, and where it is 0 it copies word62.
        this.state.word153 = this.state.word62 & ~this.state.word0;
        this.state.word153 = this.state.word0 ^ this.state.word153;
        this.state.word122 = this.state.word62 & this.state.word0;
        // word88 still holds word45 XOR word29 from the start of the method.
        this.state.word88 = this.state.word37 | this.state.word88;
        this.state.word88 = this.state.word129 ^ this.state.word88;
        this.state.word88 = this.state.word7 & ~this.state.word88;
        this.state.word88 = this.state.word146 ^ this.state.word88;
        this.state.word70 = this.state.word88 ^ this.state.word70;
        this.state.word22 = this.state.word70 ^ this.state.word22;
        this.state.word98 = this.state.word37 | this.state.word98;
        this.state.word98 = this.state.word77 ^ this.state.word98;
        this.state.word98 = this.state.word7 & ~this.state.word98;
        this.state.word98 = this.state.word104 ^ this.state.word98;
        this.state.word98 = this.state.word61 & ~this.state.word98;
        this.state.word98 = this.state.word112 ^ this.state.word98;
        this.state.word4 = this.state.word98 ^ this.state.word4;
        // The following statements derive the regions of word4 against word20. Example: word4 =
        // 1100 and word20 = 1010 give 1000 for both set, 0010 for word20 only, 0100 for word4
        // only, 0110 for XOR and 1110 for OR. word112 and word70 end up with the same word20-only
        // value, and word104 and word101 with the same word4-only value.
        this.state.word98 = this.state.word4 & this.state.word20;
        this.state.word112 = this.state.word20 & ~this.state.word98;
        this.state.word104 = this.state.word4 & ~this.state.word20;
        this.state.word77 = this.state.word104 & ~this.state.word36;
        this.state.word70 = this.state.word20 & ~this.state.word4;
        this.state.word88 = this.state.word36 & this.state.word70;
        this.state.word146 = this.state.word4 ^ this.state.word20;
        this.state.word129 = this.state.word20 | this.state.word4;
        this.state.word101 = this.state.word129 & ~this.state.word20;
        // word139 here is still word45 AND word29 from the start, because none of the statements
        // in between write it.
        this.state.word139 = this.state.word37 | this.state.word139;
        this.state.word139 = this.state.word113 ^ this.state.word139;
        this.state.word139 = this.state.word139 & this.state.word7;
        this.state.word139 = this.state.word103 ^ this.state.word139;
        this.state.word139 = this.state.word139 & this.state.word61;
        this.state.word139 = this.state.word159 ^ this.state.word139;
        this.state.word16 = this.state.word139 ^ this.state.word16;
        // word107, word111 and later word115 use the same word48 gating as before, and all of them
        // read word48 before it is replaced further down.
        this.state.word107 = this.state.word48 & ~this.state.word107;
        this.state.word107 = this.state.word13 ^ this.state.word107;
        this.state.word107 = this.state.word86 | this.state.word107;
        this.state.word111 = this.state.word48 & this.state.word111;
        this.state.word111 = this.state.word110 ^ this.state.word111;
        this.state.word150 = this.state.word111 ^ this.state.word150;
        this.state.word15 = this.state.word150 ^ this.state.word15;
        // word15 was updated just before, so word150 uses the new word15. word150's previous value
        // was consumed by the XOR into word15.
        this.state.word150 = this.state.word15 ^ this.state.word39;
        this.state.word111 = this.state.word150 & this.state.word31;
        this.state.word111 = this.state.word151 ^ this.state.word111;
        this.state.word71 = this.state.word111 ^ this.state.word71;
        this.state.word111 = this.state.word15 & ~this.state.word61;
        // word61 OR (word15 AND NOT word61) simplifies to word15 OR word61, after which the word39
        // bits are cleared.
        this.state.word151 = this.state.word61 | this.state.word111;
        this.state.word151 = this.state.word151 & ~this.state.word39;
        // word111 XOR (word111 AND NOT word39) is word111 AND word39. After the next statement,
        // word110 is word15 AND NOT word61 AND word39 AND word31.
        this.state.word110 = this.state.word111 & ~this.state.word39;
        this.state.word110 = this.state.word111 ^ this.state.word110;
        this.state.word110 = this.state.word110 & this.state.word31;
        this.state.word13 = this.state.word111 ^ this.state.word39;
        this.state.word13 = this.state.word31 & this.state.word13;
        this.state.word111 = this.state.word39 | this.state.word111;
        this.state.word139 = this.state.word15 ^ this.state.word61;
        this.state.word136 = this.state.word139 ^ this.state.word136;
        this.state.word159 = this.state.word15 & ~this.state.word39;
        this.state.word68 = this.state.word159 ^ this.state.word68;
        this.state.word68 = this.state.word68 & ~this.state.word23;
        this.state.word159 = this.state.word15 & ~this.state.word39;
        this.state.word159 = this.state.word139 ^ this.state.word159;
        this.state.word159 = this.state.word159 & this.state.word31;
        this.state.word159 = this.state.word151 ^ this.state.word159;
        this.state.word159 = this.state.word23 | this.state.word159;
        // The masked version of word151 has already been consumed by word159, so the word can now
        // hold the plain word15 OR word61.
        this.state.word151 = this.state.word15 | this.state.word61;
        this.state.word103 = this.state.word31 & ~this.state.word151;
        this.state.word103 = this.state.word150 ^ this.state.word103;
        this.state.word79 = this.state.word103 ^ this.state.word79;
        this.state.word151 = this.state.word39 | this.state.word151;
        this.state.word151 = this.state.word15 ^ this.state.word151;
        this.state.word103 = this.state.word61 & ~this.state.word15;
        // word61 AND NOT (word61 AND NOT word15) is word61 AND word15.
        this.state.word150 = this.state.word61 & ~this.state.word103;
        this.state.word150 = this.state.word39 | this.state.word150;
        this.state.word150 = this.state.word103 ^ this.state.word150;
        this.state.word150 = this.state.word31 & this.state.word150;
        this.state.word150 = this.state.word139 ^ this.state.word150;
        this.state.word160 = this.state.word150 ^ this.state.word160;
        this.state.word76 = this.state.word103 ^ this.state.word76;
        this.state.word76 = this.state.word76 & ~this.state.word23;
        this.state.word76 = this.state.word110 ^ this.state.word76;
        this.state.word76 = this.state.word7 & ~this.state.word76;
        this.state.word76 = this.state.word79 ^ this.state.word76;
        this.state.word32 = this.state.word76 ^ this.state.word32;
        // word32 is split against word16 in the same way as word4 against word20. word79 and
        // word150 both become word32 AND word16, and word89 equals word113 (word16 OR word32). The
        // next statement must read word76 before it changes.
        this.state.word76 = this.state.word32 & ~this.state.word16;
        this.state.word79 = this.state.word32 & ~this.state.word76;
        this.state.word110 = this.state.word0 | this.state.word32;
        this.state.word150 = this.state.word32 & this.state.word16;
        this.state.word139 = this.state.word150 & this.state.word0;
        this.state.word113 = this.state.word16 | this.state.word32;
        this.state.word120 = this.state.word16 & ~this.state.word32;
        this.state.word89 = this.state.word120 | this.state.word32;
        this.state.word164 = this.state.word16 ^ this.state.word32;
        this.state.word157 = this.state.word0 | this.state.word164;
        this.state.word103 = this.state.word39 | this.state.word103;
        this.state.word13 = this.state.word103 ^ this.state.word13;
        this.state.word142 = this.state.word13 ^ this.state.word142;
        this.state.word142 = this.state.word7 & this.state.word142;
        this.state.word142 = this.state.word160 ^ this.state.word142;
        this.state.word50 = this.state.word142 ^ this.state.word50;
        this.state.word142 = this.state.word15 & this.state.word61;
        this.state.word111 = this.state.word142 ^ this.state.word111;
        this.state.word111 = this.state.word31 | this.state.word111;
        this.state.word111 = this.state.word128 ^ this.state.word111;
        this.state.word94 = this.state.word111 ^ this.state.word94;
        this.state.word94 = this.state.word94 & this.state.word7;
        this.state.word94 = this.state.word71 ^ this.state.word94;
        this.state.word28 = this.state.word94 ^ this.state.word28;
        // The regions of word28, word6 and word36 follow. word111 receives the same word28 OR
        // word6 that this statement uses inside word94, and word160 and word128 receive identical
        // values.
        this.state.word94 = this.state.word28 | this.state.word6;
        this.state.word94 = this.state.word36 & ~this.state.word94;
        this.state.word71 = this.state.word28 | this.state.word36;
        this.state.word111 = this.state.word28 | this.state.word6;
        this.state.word128 = this.state.word6 & ~this.state.word28;
        this.state.word160 = this.state.word128 & ~this.state.word36;
        this.state.word128 = this.state.word128 & ~this.state.word36;
        this.state.word13 = this.state.word6 & ~this.state.word28;
        // word142 here is word15 AND word61 from a few statements up. Clearing the word39 bits
        // before the word31 gate narrows it further.
        this.state.word142 = this.state.word142 & ~this.state.word39;
        this.state.word103 = this.state.word142 & this.state.word31;
        this.state.word103 = this.state.word136 ^ this.state.word103;
        this.state.word68 = this.state.word103 ^ this.state.word68;
        this.state.word68 = this.state.word7 & ~this.state.word68;
        this.state.word142 = this.state.word31 & ~this.state.word142;
        this.state.word142 = this.state.word151 ^ this.state.word142;
        this.state.word159 = this.state.word142 ^ this.state.word159;
        this.state.word68 = this.state.word159 ^ this.state.word68;
        this.state.word54 = this.state.word68 ^ this.state.word54;
        // word54 was updated on the previous statement, so this mask uses its new value.
        this.state.word68 = this.state.word54 & ~this.state.word0;
        this.state.word115 = this.state.word48 & ~this.state.word115;
        this.state.word115 = this.state.word95 ^ this.state.word115;
        this.state.word107 = this.state.word115 ^ this.state.word107;
        this.state.word19 = this.state.word107 ^ this.state.word19;
        // A long run now keys many values on the new word19, mostly as x AND NOT word19 or x OR
        // word19. word134, word116 and word91 are read in their old form first and are overwritten
        // only after their last such read.
        this.state.word107 = this.state.word3 & ~this.state.word19;
        this.state.word107 = this.state.word134 ^ this.state.word107;
        this.state.word107 = this.state.word107 & ~this.state.word11;
        this.state.word162 = this.state.word19 | this.state.word162;
        this.state.word162 = this.state.word91 ^ this.state.word162;
        this.state.word162 = this.state.word162 ^ this.state.word11;
        this.state.word115 = this.state.word92 & ~this.state.word19;
        this.state.word115 = this.state.word116 ^ this.state.word115;
        this.state.word95 = this.state.word19 | this.state.word91;
        this.state.word95 = this.state.word3 ^ this.state.word95;
        this.state.word108 = this.state.word95 ^ this.state.word108;
        this.state.word95 = this.state.word35 & ~this.state.word19;
        this.state.word95 = this.state.word92 ^ this.state.word95;
        this.state.word95 = this.state.word95 & this.state.word11;
        this.state.word159 = this.state.word19 | this.state.word35;
        this.state.word159 = this.state.word91 ^ this.state.word159;
        this.state.word159 = this.state.word11 | this.state.word159;
        this.state.word142 = this.state.word19 | this.state.word35;
        this.state.word151 = this.state.word116 ^ this.state.word19;
        this.state.word151 = this.state.word11 & ~this.state.word151;
        this.state.word151 = this.state.word142 ^ this.state.word151;
        this.state.word151 = this.state.word57 | this.state.word151;
        this.state.word142 = this.state.word3 & ~this.state.word19;
        this.state.word142 = this.state.word11 | this.state.word142;
        // word134 XOR (word134 AND NOT word19) equals word134 AND word19.
        this.state.word103 = this.state.word134 & ~this.state.word19;
        this.state.word103 = this.state.word134 ^ this.state.word103;
        this.state.word126 = this.state.word103 ^ this.state.word126;
        this.state.word126 = this.state.word57 | this.state.word126;
        this.state.word107 = this.state.word103 ^ this.state.word107;
        this.state.word107 = this.state.word57 | this.state.word107;
        this.state.word95 = this.state.word103 ^ this.state.word95;
        this.state.word95 = this.state.word95 & ~this.state.word57;
        this.state.word95 = this.state.word19 ^ this.state.word95;
        this.state.word95 = this.state.word27 & ~this.state.word95;
        this.state.word161 = this.state.word103 ^ this.state.word161;
        this.state.word103 = this.state.word11 | this.state.word19;
        this.state.word151 = this.state.word103 ^ this.state.word151;
        this.state.word151 = this.state.word27 & ~this.state.word151;
        // Together with the next three statements this forms word35 XOR (word11 AND (word35 XOR
        // y)), where y = word116 AND NOT word19. The result picks y where word11 is 1 and word35
        // where it is 0. Example: word35 = 0, y = 1 and word11 = 1 give 0 XOR (1 AND 1) = 1.
        this.state.word103 = this.state.word116 & ~this.state.word19;
        this.state.word103 = this.state.word35 ^ this.state.word103;
        this.state.word103 = this.state.word103 & this.state.word11;
        this.state.word103 = this.state.word35 ^ this.state.word103;
        this.state.word103 = this.state.word57 | this.state.word103;
        // This is the same word19 OR word91 that word95 took earlier; word91 is not replaced until
        // a few statements later.
        this.state.word136 = this.state.word19 | this.state.word91;
        this.state.word134 = this.state.word134 & ~this.state.word19;
        this.state.word134 = this.state.word92 ^ this.state.word134;
        this.state.word75 = this.state.word134 ^ this.state.word75;
        this.state.word75 = this.state.word75 & ~this.state.word57;
        this.state.word75 = this.state.word162 ^ this.state.word75;
        this.state.word162 = this.state.word125 & ~this.state.word19;
        this.state.word162 = this.state.word3 ^ this.state.word162;
        this.state.word162 = this.state.word162 & this.state.word11;
        this.state.word162 = this.state.word136 ^ this.state.word162;
        this.state.word126 = this.state.word162 ^ this.state.word126;
        // word116 is replaced only now, after every earlier read of its old value, and word91 is
        // then rebuilt from it.
        this.state.word116 = this.state.word116 & ~this.state.word19;
        this.state.word116 = this.state.word91 ^ this.state.word116;
        this.state.word91 = this.state.word11 & ~this.state.word116;
        this.state.word91 = this.state.word115 ^ this.state.word91;
        this.state.word103 = this.state.word91 ^ this.state.word103;
        this.state.word151 = this.state.word103 ^ this.state.word151;
        // word42 receives the first finished result of this run, and word38 follows a few
        // statements later.
        this.state.word42 = this.state.word151 ^ this.state.word42;
        this.state.word142 = this.state.word116 ^ this.state.word142;
        this.state.word107 = this.state.word142 ^ this.state.word107;
        this.state.word95 = this.state.word107 ^ this.state.word95;
        this.state.word38 = this.state.word95 ^ this.state.word38;
        // word163 and word125 still hold their values from before the call, since neither is
        // written earlier in the method.
        this.state.word163 = this.state.word19 | this.state.word163;
        this.state.word163 = this.state.word125 ^ this.state.word163;
        this.state.word159 = this.state.word163 ^ this.state.word159;
        this.state.word159 = this.state.word159 & ~this.state.word57;
        this.state.word159 = this.state.word161 ^ this.state.word159;
        this.state.word159 = this.state.word27 & ~this.state.word159;
        this.state.word159 = this.state.word126 ^ this.state.word159;
        // word24 is updated here and becomes the main input of the long run that follows.
        this.state.word24 = this.state.word159 ^ this.state.word24;
        // word2 OR word24 is XORed with word93, which still holds word135 OR word2. Wherever word2
        // is set, both are 1 and the bit cancels to 0.
        this.state.word159 = this.state.word2 | this.state.word24;
        this.state.word93 = this.state.word159 ^ this.state.word93;
        this.state.word158 = this.state.word93 ^ this.state.word158;
        this.state.word158 = this.state.word32 & ~this.state.word158;
        this.state.word159 = this.state.word135 | this.state.word159;
        this.state.word159 = this.state.word149 | this.state.word159;
        this.state.word89 = this.state.word24 & this.state.word89;
        this.state.word89 = this.state.word32 ^ this.state.word89;
        this.state.word126 = this.state.word135 | this.state.word24;
        this.state.word161 = this.state.word24 & this.state.word120;
        this.state.word125 = this.state.word2 ^ this.state.word24;
        this.state.word95 = this.state.word149 | this.state.word125;
        this.state.word107 = this.state.word125 & ~this.state.word135;
        this.state.word107 = this.state.word2 ^ this.state.word107;
        this.state.word142 = this.state.word125 ^ this.state.word135;
        this.state.word116 = this.state.word125 & ~this.state.word135;
        this.state.word151 = this.state.word24 & this.state.word32;
        this.state.word151 = this.state.word0 | this.state.word151;
        this.state.word151 = this.state.word89 ^ this.state.word151;
        this.state.word89 = this.state.word2 & ~this.state.word24;
        this.state.word103 = this.state.word89 & ~this.state.word135;
        this.state.word103 = this.state.word103 & ~this.state.word149;
        this.state.word159 = this.state.word89 ^ this.state.word159;
        this.state.word159 = this.state.word32 & ~this.state.word159;
        // (word2 AND NOT word24) OR word24 simplifies to word2 OR word24.
        this.state.word91 = this.state.word89 | this.state.word24;
        this.state.word115 = this.state.word91 ^ this.state.word135;
        this.state.word103 = this.state.word115 ^ this.state.word103;
        this.state.word89 = this.state.word89 & ~this.state.word149;
        this.state.word89 = this.state.word93 ^ this.state.word89;
        this.state.word89 = this.state.word32 & this.state.word89;
        this.state.word89 = this.state.word103 ^ this.state.word89;
        this.state.word103 = this.state.word24 & this.state.word2;
        this.state.word93 = this.state.word103 & ~this.state.word149;
        this.state.word93 = this.state.word107 ^ this.state.word93;
        this.state.word93 = this.state.word32 & ~this.state.word93;
        // word103 XOR (word103 AND NOT word135) is word103 AND word135, which is word24 AND word2
        // AND word135.
        this.state.word115 = this.state.word103 & ~this.state.word135;
        this.state.word115 = this.state.word103 ^ this.state.word115;
        this.state.word95 = this.state.word115 ^ this.state.word95;
        this.state.word95 = this.state.word32 & ~this.state.word95;
        this.state.word115 = this.state.word115 & ~this.state.word149;
        this.state.word115 = this.state.word126 ^ this.state.word115;
        this.state.word93 = this.state.word115 ^ this.state.word93;
        this.state.word103 = this.state.word149 | this.state.word103;
        this.state.word103 = this.state.word142 ^ this.state.word103;
        this.state.word159 = this.state.word103 ^ this.state.word159;
        this.state.word103 = this.state.word164 ^ this.state.word24;
        this.state.word142 = this.state.word24 & ~this.state.word120;
        this.state.word142 = this.state.word150 ^ this.state.word142;
        this.state.word115 = this.state.word24 & this.state.word150;
        this.state.word157 = this.state.word115 ^ this.state.word157;
        this.state.word115 = this.state.word24 & ~this.state.word135;
        // word140 still holds word135 OR word2, and this XOR with word24 is its first change since
        // then.
        this.state.word140 = this.state.word24 ^ this.state.word140;
        this.state.word126 = this.state.word149 & ~this.state.word140;
        this.state.word126 = this.state.word107 ^ this.state.word126;
        this.state.word95 = this.state.word126 ^ this.state.word95;
        // word164 XOR (word24 AND NOT word164) is word164 OR word24.
        this.state.word126 = this.state.word24 & ~this.state.word164;
        this.state.word126 = this.state.word164 ^ this.state.word126;
        // word113 still holds word16 OR word32 here.
        this.state.word113 = this.state.word24 & ~this.state.word113;
        this.state.word113 = this.state.word120 ^ this.state.word113;
        this.state.word107 = this.state.word24 & ~this.state.word2;
        // word24 AND NOT (word24 AND NOT word2) is word24 AND word2.
        this.state.word162 = this.state.word24 & ~this.state.word107;
        this.state.word136 = this.state.word135 | this.state.word162;
        this.state.word136 = this.state.word125 ^ this.state.word136;
        this.state.word136 = this.state.word136 & ~this.state.word149;
        this.state.word136 = this.state.word140 ^ this.state.word136;
        this.state.word158 = this.state.word136 ^ this.state.word158;
        this.state.word116 = this.state.word162 ^ this.state.word116;
        this.state.word115 = this.state.word162 ^ this.state.word115;
        // word107 XOR (word107 AND NOT word135) is word107 AND word135. The pair of statements
        // after it, (word135 OR word107) XOR word107, gives word135 AND NOT word107.
        this.state.word162 = this.state.word107 & ~this.state.word135;
        this.state.word162 = this.state.word107 ^ this.state.word162;
        this.state.word136 = this.state.word32 & ~this.state.word162;
        this.state.word140 = this.state.word135 | this.state.word107;
        this.state.word140 = this.state.word107 ^ this.state.word140;
        this.state.word140 = this.state.word149 & ~this.state.word140;
        this.state.word140 = this.state.word125 ^ this.state.word140;
        this.state.word136 = this.state.word140 ^ this.state.word136;
        this.state.word140 = this.state.word149 | this.state.word107;
        this.state.word140 = this.state.word115 ^ this.state.word140;
        this.state.word140 = this.state.word32 & this.state.word140;
        this.state.word140 = this.state.word162 ^ this.state.word140;
        this.state.word107 = this.state.word135 | this.state.word107;
        this.state.word107 = this.state.word91 ^ this.state.word107;
        this.state.word107 = this.state.word149 | this.state.word107;
        this.state.word107 = this.state.word116 ^ this.state.word107;
        // word32 is XORed into the result held in word107, not the other way round, so word32
        // keeps its value for the reads that follow.
        this.state.word107 = this.state.word107 ^ this.state.word32;
        this.state.word116 = this.state.word24 & ~this.state.word76;
        this.state.word116 = this.state.word79 ^ this.state.word116;
        // Both this statement and the one two below read word116 from the statement above. The
        // second one overwrites word116, so the two cannot be swapped.
        this.state.word91 = this.state.word0 | this.state.word116;
        this.state.word91 = this.state.word113 ^ this.state.word91;
        this.state.word116 = this.state.word0 | this.state.word116;
        this.state.word116 = this.state.word76 ^ this.state.word116;
        this.state.word113 = this.state.word24 & ~this.state.word32;
        this.state.word113 = this.state.word120 ^ this.state.word113;
        this.state.word113 = this.state.word0 | this.state.word113;
        this.state.word113 = this.state.word142 ^ this.state.word113;
        this.state.word79 = this.state.word24 & ~this.state.word79;
        this.state.word79 = this.state.word164 ^ this.state.word79;
        this.state.word79 = this.state.word0 | this.state.word79;
        this.state.word79 = this.state.word161 ^ this.state.word79;
        // word32 XOR (word24 AND NOT word32) is word32 OR word24.
        this.state.word161 = this.state.word24 & ~this.state.word32;
        this.state.word161 = this.state.word32 ^ this.state.word161;
        this.state.word164 = this.state.word161 & ~this.state.word0;
        this.state.word164 = this.state.word24 ^ this.state.word164;
        this.state.word161 = this.state.word0 | this.state.word161;
        this.state.word76 = this.state.word24 & this.state.word76;
        this.state.word76 = this.state.word32 ^ this.state.word76;
        this.state.word161 = this.state.word76 ^ this.state.word161;
        this.state.word142 = this.state.word0 | this.state.word76;
        this.state.word142 = this.state.word103 ^ this.state.word142;
        // word24 AND NOT word32 is computed several times in this run because each copy is
        // immediately ORed with word0 or XORed with a different word, and the bare value is never
        // kept.
        this.state.word120 = this.state.word24 & ~this.state.word32;
        this.state.word120 = this.state.word0 | this.state.word120;
        this.state.word120 = this.state.word126 ^ this.state.word120;
        this.state.word150 = this.state.word24 & this.state.word150;
        this.state.word150 = this.state.word16 ^ this.state.word150;
        this.state.word150 = this.state.word0 & this.state.word150;
        this.state.word150 = this.state.word103 ^ this.state.word150;
        this.state.word87 = this.state.word163 ^ this.state.word87;
        this.state.word87 = this.state.word57 | this.state.word87;
        this.state.word87 = this.state.word108 ^ this.state.word87;
        this.state.word87 = this.state.word87 & this.state.word27;
        this.state.word87 = this.state.word75 ^ this.state.word87;
        this.state.word44 = this.state.word87 ^ this.state.word44;
        // The regions of word44 against word6 follow. Example: word44 = 1100 and word6 = 1010 give
        // word87 = 0100, word75 = 0010, word103 = 0110, word162 = 1000 and word115 = 0010, which
        // is the same as word75.
        this.state.word87 = this.state.word44 & ~this.state.word6;
        this.state.word75 = this.state.word6 & ~this.state.word44;
        // word75 is split by word28. This pair of statements puts word75 AND word28 into word108,
        // and a few statements on, word75 keeps word75 AND NOT word28.
        this.state.word108 = this.state.word75 & ~this.state.word28;
        this.state.word108 = this.state.word75 ^ this.state.word108;
        this.state.word108 = this.state.word108 & ~this.state.word36;
        this.state.word75 = this.state.word75 & ~this.state.word28;
        this.state.word75 = this.state.word87 ^ this.state.word75;
        // word163 and word75 receive the same word36-cleared value but diverge later: word75 is
        // XORed with word111 and word163 with word87.
        this.state.word163 = this.state.word75 & ~this.state.word36;
        this.state.word75 = this.state.word75 & ~this.state.word36;
        this.state.word103 = this.state.word44 ^ this.state.word6;
        this.state.word126 = this.state.word103 & ~this.state.word28;
        this.state.word162 = this.state.word44 & this.state.word6;
        this.state.word115 = this.state.word6 & ~this.state.word162;
        this.state.word71 = this.state.word115 ^ this.state.word71;
        this.state.word125 = this.state.word28 | this.state.word115;
        this.state.word125 = this.state.word87 ^ this.state.word125;
        this.state.word125 = this.state.word125 ^ this.state.word36;
        this.state.word111 = this.state.word115 ^ this.state.word111;
        this.state.word134 = this.state.word111 & ~this.state.word36;
        this.state.word75 = this.state.word111 ^ this.state.word75;
        this.state.word13 = this.state.word162 ^ this.state.word13;
        this.state.word160 = this.state.word13 ^ this.state.word160;
        this.state.word92 = this.state.word162 & ~this.state.word28;
        this.state.word92 = this.state.word92 & ~this.state.word36;
        this.state.word92 = this.state.word115 ^ this.state.word92;
        this.state.word115 = this.state.word28 | this.state.word162;
        this.state.word67 = this.state.word6 | this.state.word44;
        this.state.word114 = this.state.word67 & ~this.state.word28;
        // (word28 OR word67) XOR word67 is word28 AND NOT word67.
        this.state.word123 = this.state.word28 | this.state.word67;
        this.state.word123 = this.state.word67 ^ this.state.word123;
        this.state.word123 = this.state.word123 ^ this.state.word36;
        this.state.word59 = this.state.word28 | this.state.word67;
        this.state.word59 = this.state.word87 ^ this.state.word59;
        // word72 still holds word6 OR word36, set right after word36 was updated.
        this.state.word72 = this.state.word59 ^ this.state.word72;
        this.state.word59 = this.state.word67 & ~this.state.word28;
        this.state.word59 = this.state.word162 ^ this.state.word59;
        this.state.word59 = this.state.word59 & ~this.state.word36;
        this.state.word87 = this.state.word67 & ~this.state.word6;
        this.state.word163 = this.state.word87 ^ this.state.word163;
        this.state.word126 = this.state.word87 ^ this.state.word126;
        this.state.word128 = this.state.word126 ^ this.state.word128;
        this.state.word126 = this.state.word36 & ~this.state.word126;
        this.state.word126 = this.state.word111 ^ this.state.word126;
        this.state.word111 = this.state.word28 | this.state.word87;
        this.state.word111 = this.state.word162 ^ this.state.word111;
        this.state.word134 = this.state.word111 ^ this.state.word134;
        this.state.word114 = this.state.word87 ^ this.state.word114;
        this.state.word114 = this.state.word36 | this.state.word114;
        this.state.word114 = this.state.word13 ^ this.state.word114;
        this.state.word67 = this.state.word28 | this.state.word67;
        this.state.word67 = this.state.word103 ^ this.state.word67;
        this.state.word59 = this.state.word67 ^ this.state.word59;
        // The new word48 is built from word48's previous value. After this statement, the word48
        // used as a gate further up is no longer available.
        this.state.word48 = this.state.word78 & this.state.word48;
        this.state.word48 = this.state.word69 ^ this.state.word48;
        // word86 still holds its value from before the call, the same mask applied to word150,
        // word93 and word107 above.
        this.state.word86 = this.state.word48 | this.state.word86;
        this.state.word86 = this.state.word131 ^ this.state.word86;
        this.state.word1 = this.state.word86 ^ this.state.word1;
        this.state.word86 = this.state.word17 & this.state.word1;
        // word17 AND NOT (word17 AND word1) is word17 AND NOT word1.
        this.state.word131 = this.state.word17 & ~this.state.word86;
        this.state.word131 = this.state.word25 | this.state.word131;
        this.state.word131 = this.state.word33 & this.state.word131;
        // word73 has held word25 OR word17 since early in the method, and word133 its word33- and
        // word9-masked value. Both are consumed here.
        this.state.word73 = this.state.word86 ^ this.state.word73;
        this.state.word73 = this.state.word33 & ~this.state.word73;
        this.state.word133 = this.state.word73 ^ this.state.word133;
        this.state.word133 = this.state.word63 | this.state.word133;
        // word86 XOR (word86 AND NOT word25) is word86 AND word25, so word73 becomes word17 AND
        // word1 AND word25.
        this.state.word73 = this.state.word86 & ~this.state.word25;
        this.state.word73 = this.state.word86 ^ this.state.word73;
        this.state.word86 = this.state.word33 & this.state.word73;
        this.state.word73 = this.state.word33 & ~this.state.word73;
        this.state.word48 = this.state.word1 ^ this.state.word17;
        // word69 and word78 receive the same OR. word78 is immediately reduced to word25 AND NOT
        // word48, while word69 keeps the OR until it is used for word80.
        this.state.word69 = this.state.word25 | this.state.word48;
        this.state.word78 = this.state.word25 | this.state.word48;
        this.state.word78 = this.state.word48 ^ this.state.word78;
        this.state.word78 = this.state.word33 & ~this.state.word78;
        this.state.word67 = this.state.word48 & ~this.state.word25;
        this.state.word67 = this.state.word48 ^ this.state.word67;
        this.state.word86 = this.state.word67 ^ this.state.word86;
        this.state.word131 = this.state.word67 ^ this.state.word131;
        // word85 still holds word17 AND NOT word25 from early in the method.
        this.state.word85 = this.state.word48 ^ this.state.word85;
        this.state.word78 = this.state.word85 ^ this.state.word78;
        this.state.word78 = this.state.word9 | this.state.word78;
        this.state.word78 = this.state.word131 ^ this.state.word78;
        this.state.word78 = this.state.word63 | this.state.word78;
        // word85 is split by word33 into an AND half and an AND-NOT half. The AND must come first
        // because the next statement overwrites word85.
        this.state.word131 = this.state.word33 & this.state.word85;
        this.state.word85 = this.state.word85 & ~this.state.word33;
        this.state.word48 = this.state.word25 | this.state.word48;
        this.state.word48 = this.state.word1 ^ this.state.word48;
        this.state.word67 = this.state.word1 & ~this.state.word17;
        this.state.word67 = this.state.word67 ^ this.state.word25;
        this.state.word85 = this.state.word67 ^ this.state.word85;
        this.state.word103 = this.state.word25 | this.state.word1;
        this.state.word103 = this.state.word33 & ~this.state.word103;
        this.state.word103 = this.state.word48 ^ this.state.word103;
        this.state.word103 = this.state.word103 & ~this.state.word9;
        this.state.word48 = this.state.word1 | this.state.word17;
        this.state.word13 = this.state.word33 & this.state.word48;
        this.state.word13 = this.state.word67 ^ this.state.word13;
        this.state.word103 = this.state.word13 ^ this.state.word103;
        // (word1 OR word17) AND NOT word17 is word1 AND NOT word17.
        this.state.word48 = this.state.word48 & ~this.state.word17;
        this.state.word131 = this.state.word48 ^ this.state.word131;
        this.state.word131 = this.state.word9 | this.state.word131;
        this.state.word131 = this.state.word86 ^ this.state.word131;
        this.state.word131 = this.state.word63 & this.state.word131;
        // Here and in two similar places below, a word still holding its value from before the
        // call is ORed with word1, XORed with another word and folded into a target. Where word1
        // is 1 the OR gives 1, so the target is XORed with the inverse of the partner's bit.
        this.state.word65 = this.state.word1 | this.state.word65;
        this.state.word65 = this.state.word97 ^ this.state.word65;
        this.state.word60 = this.state.word65 ^ this.state.word60;
        this.state.word65 = this.state.word38 | this.state.word60;
        this.state.word128 = this.state.word60 & ~this.state.word128;
        this.state.word128 = this.state.word75 ^ this.state.word128;
        this.state.word71 = this.state.word60 & this.state.word71;
        this.state.word71 = this.state.word108 ^ this.state.word71;
        // word52 masks several results in this run, either forcing bits to 1 by OR or clearing
        // them by AND NOT.
        this.state.word71 = this.state.word71 | this.state.word52;
        this.state.word108 = this.state.word60 & ~this.state.word22;
        // word22 OR (word60 AND NOT word22) is word22 OR word60, the same value word163 receives a
        // few statements later.
        this.state.word75 = this.state.word22 | this.state.word108;
        this.state.word94 = this.state.word60 & ~this.state.word94;
        this.state.word94 = this.state.word134 ^ this.state.word94;
        this.state.word115 = this.state.word60 & ~this.state.word115;
        this.state.word115 = this.state.word163 ^ this.state.word115;
        this.state.word115 = this.state.word52 | this.state.word115;
        this.state.word163 = this.state.word22 | this.state.word60;
        this.state.word92 = this.state.word60 & this.state.word92;
        this.state.word92 = this.state.word125 ^ this.state.word92;
        this.state.word71 = this.state.word92 ^ this.state.word71;
        this.state.word3 = this.state.word71 ^ this.state.word3;
        this.state.word59 = this.state.word60 & ~this.state.word59;
        this.state.word59 = this.state.word126 ^ this.state.word59;
        this.state.word115 = this.state.word59 ^ this.state.word115;
        this.state.word115 = this.state.word115 ^ this.state.word17;
        // This is word60 AND word22. word92, a few statements down, reaches the same value as
        // word22 AND NOT (word22 AND NOT word60).
        this.state.word59 = this.state.word60 & this.state.word22;
        this.state.word126 = this.state.word22 & ~this.state.word60;
        this.state.word71 = this.state.word38 & ~this.state.word126;
        this.state.word92 = this.state.word22 & ~this.state.word126;
        this.state.word72 = this.state.word60 & this.state.word72;
        this.state.word72 = this.state.word123 ^ this.state.word72;
        this.state.word72 = this.state.word52 | this.state.word72;
        this.state.word72 = this.state.word94 ^ this.state.word72;
        this.state.word23 = this.state.word72 ^ this.state.word23;
        this.state.word160 = this.state.word60 & this.state.word160;
        this.state.word160 = this.state.word114 ^ this.state.word160;
        this.state.word160 = this.state.word160 & ~this.state.word52;
        this.state.word160 = this.state.word128 ^ this.state.word160;
        this.state.word5 = this.state.word160 ^ this.state.word5;
        // word160's previous value was consumed by word5 above, so it can now hold word60 XOR
        // word22.
        this.state.word160 = this.state.word60 ^ this.state.word22;
        this.state.word127 = this.state.word1 | this.state.word127;
        this.state.word127 = this.state.word80 ^ this.state.word127;
        this.state.word10 = this.state.word127 ^ this.state.word10;
        this.state.word127 = this.state.word1 & ~this.state.word25;
        this.state.word127 = this.state.word17 ^ this.state.word127;
        this.state.word73 = this.state.word127 ^ this.state.word73;
        // (word25 OR word1) XOR word1 is word25 AND NOT word1.
        this.state.word127 = this.state.word25 | this.state.word1;
        this.state.word127 = this.state.word1 ^ this.state.word127;
        this.state.word80 = this.state.word33 & ~this.state.word127;
        this.state.word80 = this.state.word69 ^ this.state.word80;
        this.state.word80 = this.state.word9 | this.state.word80;
        this.state.word137 = this.state.word1 | this.state.word137;
        this.state.word137 = this.state.word152 ^ this.state.word137;
        this.state.word8 = this.state.word137 ^ this.state.word8;
        // word8 was just updated and now gates a run of values by AND, most of which are then
        // combined with word62 by AND or OR.
        this.state.word151 = this.state.word8 & this.state.word151;
        this.state.word151 = this.state.word116 ^ this.state.word151;
        this.state.word151 = this.state.word62 & this.state.word151;
        this.state.word157 = this.state.word8 & this.state.word157;
        this.state.word157 = this.state.word79 ^ this.state.word157;
        this.state.word157 = this.state.word157 | this.state.word62;
        this.state.word76 = this.state.word8 & this.state.word76;
        this.state.word76 = this.state.word139 ^ this.state.word76;
        this.state.word76 = this.state.word62 | this.state.word76;
        this.state.word120 = this.state.word8 & this.state.word120;
        this.state.word120 = this.state.word91 ^ this.state.word120;
        this.state.word120 = this.state.word120 & ~this.state.word62;
        this.state.word161 = this.state.word8 & this.state.word161;
        this.state.word161 = this.state.word113 ^ this.state.word161;
        this.state.word76 = this.state.word161 ^ this.state.word76;
        this.state.word41 = this.state.word76 ^ this.state.word41;
        this.state.word164 = this.state.word8 & ~this.state.word164;
        this.state.word164 = this.state.word142 ^ this.state.word164;
        this.state.word157 = this.state.word164 ^ this.state.word157;
        this.state.word27 = this.state.word157 ^ this.state.word27;
        // word5 XOR (word5 AND NOT word27) is word5 AND word27. The next three statements give the
        // OR, the XOR and the word5-only region of the same pair.
        this.state.word157 = this.state.word5 & ~this.state.word27;
        this.state.word157 = this.state.word5 ^ this.state.word157;
        this.state.word142 = this.state.word27 | this.state.word5;
        this.state.word76 = this.state.word5 ^ this.state.word27;
        this.state.word161 = this.state.word5 & ~this.state.word27;
        // word164 is used twice, in word157 above and in word151 here, so both word27 and word31
        // contain it.
        this.state.word151 = this.state.word164 ^ this.state.word151;
        this.state.word31 = this.state.word151 ^ this.state.word31;
        this.state.word110 = this.state.word8 & this.state.word110;
        this.state.word110 = this.state.word150 ^ this.state.word110;
        this.state.word120 = this.state.word110 ^ this.state.word120;
        this.state.word84 = this.state.word120 ^ this.state.word84;
        // word84 was just updated, and both the OR and the AND NOT with word5 use its new value.
        this.state.word120 = this.state.word5 | this.state.word84;
        this.state.word110 = this.state.word5 & ~this.state.word84;
        this.state.word64 = this.state.word64 & ~this.state.word1;
        this.state.word64 = this.state.word145 ^ this.state.word64;
        this.state.word58 = this.state.word64 ^ this.state.word58;
        // The regions of word58 against word34 follow. word164 and word113 both end up as word58
        // OR word34, and word139 becomes word58 AND NOT (word58 AND NOT word34), which is word58
        // AND word34.
        this.state.word64 = this.state.word42 & this.state.word58;
        this.state.word145 = this.state.word34 ^ this.state.word58;
        this.state.word150 = this.state.word42 & this.state.word145;
        this.state.word151 = this.state.word34 & ~this.state.word58;
        this.state.word164 = this.state.word58 | this.state.word151;
        this.state.word113 = this.state.word34 | this.state.word58;
        this.state.word91 = this.state.word58 & ~this.state.word34;
        this.state.word139 = this.state.word58 & ~this.state.word91;
        this.state.word79 = this.state.word50 & ~this.state.word91;
        this.state.word116 = this.state.word1 & ~this.state.word25;
        this.state.word137 = this.state.word116 & ~this.state.word33;
        this.state.word137 = this.state.word9 | this.state.word137;
        this.state.word137 = this.state.word85 ^ this.state.word137;
        this.state.word133 = this.state.word137 ^ this.state.word133;
        this.state.word40 = this.state.word133 ^ this.state.word40;
        // word40 was just updated and gates word140, word89, word95 and word93 in turn, each by
        // AND or AND NOT, before they are XORed into their targets.
        this.state.word140 = this.state.word40 & ~this.state.word140;
        this.state.word140 = this.state.word136 ^ this.state.word140;
        this.state.word15 = this.state.word140 ^ this.state.word15;
        // word15 was updated on the previous statement, and these three values all use it.
        this.state.word140 = this.state.word15 & ~this.state.word23;
        this.state.word136 = this.state.word31 | this.state.word15;
        this.state.word133 = this.state.word15 & this.state.word23;
        this.state.word89 = this.state.word40 & ~this.state.word89;
        this.state.word89 = this.state.word158 ^ this.state.word89;
        // word1 is XORed in last, and word158 then takes word89 AND word115 from the finished
        // value.
        this.state.word89 = this.state.word89 ^ this.state.word1;
        this.state.word158 = this.state.word89 & this.state.word115;
        this.state.word95 = this.state.word40 & ~this.state.word95;
        this.state.word95 = this.state.word107 ^ this.state.word95;
        this.state.word37 = this.state.word95 ^ this.state.word37;
        this.state.word95 = this.state.word37 & ~this.state.word5;
        this.state.word107 = this.state.word5 | this.state.word37;
        this.state.word93 = this.state.word40 & this.state.word93;
        this.state.word93 = this.state.word159 ^ this.state.word93;
        this.state.word19 = this.state.word93 ^ this.state.word19;
        this.state.word93 = this.state.word19 & ~this.state.word27;
        this.state.word159 = this.state.word27 | this.state.word19;
        this.state.word116 = this.state.word33 & this.state.word116;
        this.state.word116 = this.state.word127 ^ this.state.word116;
        this.state.word116 = this.state.word9 | this.state.word116;
        this.state.word116 = this.state.word73 ^ this.state.word116;
        this.state.word131 = this.state.word116 ^ this.state.word131;
        this.state.word26 = this.state.word131 ^ this.state.word26;
        // This long run is keyed on the new word26. Most values are word26 combined with a region
        // of word58 and word34 from above, then gated by word42 and word50 and masked by word4
        // before they reach word7, word21, word57 and word47.
        this.state.word131 = this.state.word26 & ~this.state.word113;
        this.state.word131 = this.state.word42 & this.state.word131;
        this.state.word73 = this.state.word26 & ~this.state.word58;
        this.state.word73 = this.state.word42 | this.state.word73;
        // word113 still holds word34 OR word58 here.
        this.state.word113 = this.state.word113 ^ this.state.word26;
        this.state.word131 = this.state.word113 ^ this.state.word131;
        this.state.word127 = this.state.word26 & this.state.word34;
        this.state.word127 = this.state.word58 ^ this.state.word127;
        this.state.word127 = this.state.word42 & this.state.word127;
        this.state.word137 = this.state.word26 & ~this.state.word91;
        this.state.word137 = this.state.word151 ^ this.state.word137;
        this.state.word85 = this.state.word42 & this.state.word137;
        this.state.word85 = this.state.word139 ^ this.state.word85;
        this.state.word152 = this.state.word26 & this.state.word164;
        this.state.word152 = this.state.word34 ^ this.state.word152;
        this.state.word64 = this.state.word152 ^ this.state.word64;
        this.state.word64 = this.state.word50 & this.state.word64;
        this.state.word152 = this.state.word135 | this.state.word26;
        // word69 and word152 receive the same word2 OR word152. word152 then has word26 XORed out,
        // which gives (word2 OR word135) AND NOT word26.
        this.state.word69 = this.state.word2 | this.state.word152;
        this.state.word152 = this.state.word2 | this.state.word152;
        this.state.word152 = this.state.word26 ^ this.state.word152;
        this.state.word128 = this.state.word26 & ~this.state.word34;
        this.state.word128 = this.state.word145 ^ this.state.word128;
        this.state.word114 = this.state.word42 & this.state.word128;
        this.state.word128 = this.state.word128 & ~this.state.word42;
        this.state.word72 = this.state.word26 & ~this.state.word139;
        this.state.word72 = this.state.word58 ^ this.state.word72;
        this.state.word94 = this.state.word26 & this.state.word135;
        this.state.word123 = this.state.word94 & ~this.state.word34;
        this.state.word123 = this.state.word118 ^ this.state.word123;
        this.state.word123 = this.state.word123 & ~this.state.word105;
        this.state.word125 = this.state.word94 & ~this.state.word2;
        this.state.word134 = this.state.word94 ^ this.state.word2;
        this.state.word134 = this.state.word134 | this.state.word34;
        this.state.word134 = this.state.word94 ^ this.state.word134;
        this.state.word134 = this.state.word105 | this.state.word134;
        this.state.word97 = this.state.word26 & ~this.state.word91;
        this.state.word97 = this.state.word91 ^ this.state.word97;
        this.state.word97 = this.state.word97 & ~this.state.word42;
        this.state.word97 = this.state.word137 ^ this.state.word97;
        this.state.word79 = this.state.word97 ^ this.state.word79;
        this.state.word97 = this.state.word135 ^ this.state.word26;
        this.state.word69 = this.state.word97 ^ this.state.word69;
        // word69 is split by word34: the AND form goes to word137 and the AND-NOT form replaces
        // word69. The first statement must read word69 before the second overwrites it.
        this.state.word137 = this.state.word34 & this.state.word69;
        this.state.word137 = this.state.word105 | this.state.word137;
        this.state.word69 = this.state.word34 & ~this.state.word69;
        this.state.word86 = this.state.word2 | this.state.word97;
        this.state.word48 = this.state.word86 | this.state.word34;
        this.state.word48 = this.state.word152 ^ this.state.word48;
        this.state.word134 = this.state.word48 ^ this.state.word134;
        this.state.word134 = this.state.word10 & this.state.word134;
        this.state.word86 = this.state.word86 & ~this.state.word34;
        this.state.word48 = this.state.word26 & ~this.state.word135;
        this.state.word96 = this.state.word48 ^ this.state.word96;
        this.state.word96 = this.state.word96 & ~this.state.word105;
        this.state.word152 = this.state.word48 ^ this.state.word2;
        // word26 AND NOT (word26 AND NOT word135) is word26 AND word135, the same value word94
        // holds.
        this.state.word48 = this.state.word26 & ~this.state.word48;
        this.state.word48 = this.state.word2 | this.state.word48;
        this.state.word48 = this.state.word94 ^ this.state.word48;
        this.state.word48 = this.state.word34 & ~this.state.word48;
        this.state.word48 = this.state.word97 ^ this.state.word48;
        // word91 XOR (word26 AND word91) is word91 AND NOT word26.
        this.state.word13 = this.state.word26 & this.state.word91;
        this.state.word13 = this.state.word91 ^ this.state.word13;
        this.state.word13 = this.state.word42 & ~this.state.word13;
        this.state.word13 = this.state.word113 ^ this.state.word13;
        this.state.word64 = this.state.word13 ^ this.state.word64;
        this.state.word13 = this.state.word26 & ~this.state.word34;
        this.state.word13 = this.state.word58 ^ this.state.word13;
        this.state.word128 = this.state.word13 ^ this.state.word128;
        this.state.word128 = this.state.word50 & ~this.state.word128;
        this.state.word113 = this.state.word42 & ~this.state.word13;
        this.state.word113 = this.state.word72 ^ this.state.word113;
        this.state.word113 = this.state.word50 & this.state.word113;
        // word145 XOR (word26 AND NOT word145) is word145 OR word26.
        this.state.word72 = this.state.word26 & ~this.state.word145;
        this.state.word72 = this.state.word145 ^ this.state.word72;
        this.state.word150 = this.state.word72 ^ this.state.word150;
        this.state.word150 = this.state.word50 & ~this.state.word150;
        this.state.word150 = this.state.word85 ^ this.state.word150;
        this.state.word150 = this.state.word4 | this.state.word150;
        this.state.word72 = this.state.word42 & ~this.state.word72;
        this.state.word85 = this.state.word26 & ~this.state.word151;
        this.state.word85 = this.state.word145 ^ this.state.word85;
        this.state.word85 = this.state.word42 | this.state.word85;
        this.state.word85 = this.state.word13 ^ this.state.word85;
        this.state.word113 = this.state.word85 ^ this.state.word113;
        this.state.word150 = this.state.word113 ^ this.state.word150;
        // word7 takes the result of this run, and the next statement uses the new word7 as a mask
        // on word136.
        this.state.word7 = this.state.word150 ^ this.state.word7;
        this.state.word136 = this.state.word7 & this.state.word136;
        this.state.word150 = this.state.word26 & ~this.state.word34;
        this.state.word150 = this.state.word139 ^ this.state.word150;
        // word150 XOR (word42 AND NOT word150) is word150 OR word42.
        this.state.word139 = this.state.word42 & ~this.state.word150;
        this.state.word139 = this.state.word150 ^ this.state.word139;
        this.state.word150 = this.state.word26 & this.state.word58;
        this.state.word150 = this.state.word145 ^ this.state.word150;
        this.state.word145 = this.state.word42 & this.state.word150;
        this.state.word145 = this.state.word34 ^ this.state.word145;
        this.state.word145 = this.state.word50 & this.state.word145;
        this.state.word145 = this.state.word127 ^ this.state.word145;
        this.state.word145 = this.state.word4 | this.state.word145;
        this.state.word73 = this.state.word150 ^ this.state.word73;
        this.state.word128 = this.state.word73 ^ this.state.word128;
        this.state.word145 = this.state.word128 ^ this.state.word145;
        this.state.word21 = this.state.word145 ^ this.state.word21;
        // The regions of word37 against word21 come next. word128 becomes word37 AND word21 and
        // word113 becomes word21 AND NOT word37, and both feed values masked by word5 and word84.
        this.state.word145 = this.state.word37 & ~this.state.word21;
        this.state.word128 = this.state.word37 & ~this.state.word145;
        this.state.word107 = this.state.word145 ^ this.state.word107;
        this.state.word107 = this.state.word107 & ~this.state.word84;
        this.state.word107 = this.state.word21 ^ this.state.word107;
        this.state.word73 = this.state.word5 | this.state.word145;
        this.state.word73 = this.state.word37 ^ this.state.word73;
        this.state.word73 = this.state.word84 | this.state.word73;
        this.state.word150 = this.state.word5 | this.state.word145;
        this.state.word127 = this.state.word145 & ~this.state.word5;
        this.state.word113 = this.state.word21 & ~this.state.word37;
        // word85 and word13 receive the same word5 OR word113. Each is then XORed with a different
        // version of word128.
        this.state.word85 = this.state.word5 | this.state.word113;
        this.state.word13 = this.state.word5 | this.state.word113;
        this.state.word13 = this.state.word128 ^ this.state.word13;
        this.state.word128 = this.state.word37 | this.state.word113;
        this.state.word85 = this.state.word128 ^ this.state.word85;
        this.state.word85 = this.state.word84 | this.state.word85;
        this.state.word128 = this.state.word128 & ~this.state.word5;
        this.state.word128 = this.state.word21 ^ this.state.word128;
        this.state.word85 = this.state.word128 ^ this.state.word85;
        // word145 (word37 AND NOT word21) and word113 AND NOT word5 (word21 AND NOT word37 AND NOT
        // word5) never share a set bit, so this XOR acts as an OR.
        this.state.word113 = this.state.word113 & ~this.state.word5;
        this.state.word113 = this.state.word145 ^ this.state.word113;
        this.state.word110 = this.state.word113 ^ this.state.word110;
        this.state.word113 = this.state.word37 | this.state.word21;
        this.state.word95 = this.state.word113 ^ this.state.word95;
        this.state.word113 = this.state.word84 & ~this.state.word95;
        this.state.word113 = this.state.word21 ^ this.state.word113;
        this.state.word73 = this.state.word95 ^ this.state.word73;
        this.state.word95 = this.state.word21 ^ this.state.word5;
        // word95 OR word84 is computed twice, once into word145 and once into word95, because each
        // copy is XORed with a different word next.
        this.state.word145 = this.state.word95 | this.state.word84;
        this.state.word145 = this.state.word127 ^ this.state.word145;
        this.state.word95 = this.state.word95 | this.state.word84;
        this.state.word95 = this.state.word13 ^ this.state.word95;
        this.state.word13 = this.state.word21 ^ this.state.word37;
        this.state.word150 = this.state.word13 ^ this.state.word150;
        this.state.word120 = this.state.word150 ^ this.state.word120;
        this.state.word150 = this.state.word26 & this.state.word164;
        this.state.word72 = this.state.word150 ^ this.state.word72;
        this.state.word72 = this.state.word50 & this.state.word72;
        this.state.word72 = this.state.word131 ^ this.state.word72;
        this.state.word72 = this.state.word72 & ~this.state.word4;
        this.state.word72 = this.state.word79 ^ this.state.word72;
        this.state.word57 = this.state.word72 ^ this.state.word57;
        // The regions of word57 against word41 and word3 follow. word72 and word79 receive the
        // same value, and word131, word150 and word128 all become word57 AND word41.
        this.state.word72 = this.state.word57 & ~this.state.word41;
        this.state.word79 = this.state.word57 & ~this.state.word41;
        this.state.word131 = this.state.word57 & this.state.word41;
        this.state.word150 = this.state.word57 & this.state.word41;
        this.state.word13 = this.state.word57 & this.state.word3;
        this.state.word127 = this.state.word41 ^ this.state.word57;
        this.state.word127 = this.state.word3 & this.state.word127;
        this.state.word128 = this.state.word57 & this.state.word41;
        // word164 still holds word58 OR word34, so this repeats the AND that word150 used a few
        // statements up.
        this.state.word164 = this.state.word26 & this.state.word164;
        this.state.word164 = this.state.word151 ^ this.state.word164;
        this.state.word114 = this.state.word164 ^ this.state.word114;
        this.state.word114 = this.state.word50 & ~this.state.word114;
        this.state.word114 = this.state.word139 ^ this.state.word114;
        this.state.word114 = this.state.word114 & ~this.state.word4;
        this.state.word114 = this.state.word64 ^ this.state.word114;
        this.state.word47 = this.state.word114 ^ this.state.word47;
        this.state.word114 = this.state.word135 & ~this.state.word26;
        // (word135 AND NOT word26) OR word26 simplifies to word135 OR word26.
        this.state.word64 = this.state.word114 | this.state.word26;
        this.state.word139 = this.state.word64 & ~this.state.word2;
        this.state.word139 = this.state.word135 ^ this.state.word139;
        this.state.word86 = this.state.word139 ^ this.state.word86;
        this.state.word137 = this.state.word86 ^ this.state.word137;
        this.state.word134 = this.state.word137 ^ this.state.word134;
        this.state.word134 = this.state.word134 ^ this.state.word25;
        // word137 and word164 receive the same OR of word115 and word134, and word86 and word151
        // the same AND NOT.
        this.state.word137 = this.state.word115 | this.state.word134;
        this.state.word86 = this.state.word134 & ~this.state.word115;
        this.state.word164 = this.state.word115 | this.state.word134;
        this.state.word151 = this.state.word134 & ~this.state.word115;
        this.state.word69 = this.state.word139 ^ this.state.word69;
        this.state.word64 = this.state.word64 & ~this.state.word2;
        this.state.word64 = this.state.word64 & ~this.state.word34;
        this.state.word64 = this.state.word125 ^ this.state.word64;
        this.state.word64 = this.state.word10 & ~this.state.word64;
        // word141 still holds word135 AND NOT word2, set right after word2 changed. It is XORed
        // here with word114, which is word135 AND NOT word26.
        this.state.word141 = this.state.word114 ^ this.state.word141;
        this.state.word141 = this.state.word141 | this.state.word34;
        this.state.word141 = this.state.word2 ^ this.state.word141;
        this.state.word141 = this.state.word105 | this.state.word141;
        this.state.word125 = this.state.word2 | this.state.word114;
        this.state.word125 = this.state.word135 ^ this.state.word125;
        this.state.word91 = this.state.word34 & this.state.word125;
        this.state.word91 = this.state.word152 ^ this.state.word91;
        this.state.word91 = this.state.word91 & ~this.state.word105;
        this.state.word91 = this.state.word48 ^ this.state.word91;
        this.state.word125 = this.state.word125 & ~this.state.word34;
        this.state.word125 = this.state.word97 ^ this.state.word125;
        this.state.word141 = this.state.word125 ^ this.state.word141;
        // word114 XOR (word114 AND NOT word2) is word114 AND word2. word118, still word2 AND NOT
        // word135, is XORed in next.
        this.state.word125 = this.state.word114 & ~this.state.word2;
        this.state.word125 = this.state.word114 ^ this.state.word125;
        this.state.word125 = this.state.word34 & this.state.word125;
        this.state.word125 = this.state.word118 ^ this.state.word125;
        this.state.word123 = this.state.word125 ^ this.state.word123;
        this.state.word123 = this.state.word10 & ~this.state.word123;
        this.state.word123 = this.state.word91 ^ this.state.word123;
        this.state.word39 = this.state.word123 ^ this.state.word39;
        // The final values are region splits of word39 against word31. word123 and word125 hold
        // the same value, as do word118 and word48. None of these last writes is read again in
        // this method, so they stay in the state for whatever reads it next.
        this.state.word123 = this.state.word39 & ~this.state.word31;
        this.state.word91 = this.state.word31 ^ this.state.word39;
        this.state.word125 = this.state.word39 & ~this.state.word31;
        this.state.word118 = this.state.word39 & this.state.word31;
        this.state.word48 = this.state.word39 & this.state.word31;
        // word2 OR word114 is XORed with word97, which is word135 XOR word26; this is the method's
        // last write.
        this.state.word67 = this.state.word2 | this.state.word114;
        this.state.word67 = this.state.word97 ^ this.state.word67;
        
	}

}
